/*
 * A loader for one ad position of the Umeng source. It adds no behaviour and only hands its six
 * arguments to AdLoader, which keeps them as protected fields for loader code.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * The Umeng plug-in's loader for an ad position.
 */
public class UmengAdLoader extends AdLoader {
    public UmengAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String positionId) {
        super(context, source, positionConfig, adListener, params, positionId);
    }
}
