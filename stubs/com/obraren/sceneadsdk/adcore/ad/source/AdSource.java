/*
 * Stand-in for the ad SDK's ad source, which the host initialises (the SDK is not served and not
 * rebuilt).
 */
package com.obraren.sceneadsdk.adcore.ad.source;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

public abstract class AdSource {
    private boolean ready;

    public abstract void init(Context context, SceneAdParams params);

    public abstract String getSourceType();

    public abstract String getVersionName();

    public abstract int getVersionCode();

    protected void initSucceed() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
