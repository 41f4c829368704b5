package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Makes the Umeng plug-in's loader for an ad position.
 */
public class UmengAdLoaderFactory {
    /**
     * null where the position has no config.
     */
    public static AdLoader create(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String positionId) {
        if (positionConfig == null) {
            return null;
        }
        return new UmengAdLoader(context, source, positionConfig, adListener, params, positionId);
    }
}
