/*
 * Stand-in for the ad SDK's entry point (the SDK is not served and not rebuilt): it holds the
 * device identifiers that the host hands in.
 */
package com.obraren.sceneadsdk.adcore.core;

public class SceneAdSdk {
    private static MdidInfo mdidInfo;

    /**
     * null until the host hands the identifiers in.
     */
    public static MdidInfo getMdidInfo() {
        return mdidInfo;
    }

    public static void setMdidInfo(MdidInfo info) {
        mdidInfo = info;
    }
}
