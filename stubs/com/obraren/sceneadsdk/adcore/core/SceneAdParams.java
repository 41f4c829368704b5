/*
 * Stand-in for the ad SDK's start parameters, made by the host (the SDK is not served and not
 * rebuilt).
 */
package com.obraren.sceneadsdk.adcore.core;

public class SceneAdParams {
    private final String umAppKey;
    private final String umAppSecret;
    private final String appPackageName;

    public SceneAdParams(String umAppKey, String umAppSecret, String appPackageName) {
        this.umAppKey = umAppKey;
        this.umAppSecret = umAppSecret;
        this.appPackageName = appPackageName;
    }

    public String getUmAppKey() {
        return umAppKey;
    }

    public String getUmAppSecret() {
        return umAppSecret;
    }

    public String getAppPackageName() {
        return appPackageName;
    }
}
