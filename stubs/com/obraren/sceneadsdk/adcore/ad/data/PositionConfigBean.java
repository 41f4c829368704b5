/*
 * Stand-in for the ad SDK's position config (the SDK is not served and not rebuilt).
 */
package com.obraren.sceneadsdk.adcore.ad.data;

public class PositionConfigBean {
    public static class PositionConfigItem {
        private final int adType;

        public PositionConfigItem(int adType) {
            this.adType = adType;
        }

        public int getAdType() {
            return adType;
        }
    }
}
