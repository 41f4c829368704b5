/*
 * Stand-in for the ad SDK's ad loader base (the SDK is not served and not rebuilt): it keeps what
 * a loader is made for.
 */
package com.obraren.sceneadsdk.adcore.ad.loader;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

public abstract class AdLoader {
    protected final Context context;
    protected final AdSource source;
    protected final PositionConfigBean.PositionConfigItem positionConfig;
    protected final IAdListener adListener;
    protected final AdWorkerParams params;
    protected final String positionId;

    protected AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams params, String positionId) {
        this.context = context;
        this.source = source;
        this.positionConfig = positionConfig;
        this.adListener = adListener;
        this.params = params;
        this.positionId = positionId;
    }
}
