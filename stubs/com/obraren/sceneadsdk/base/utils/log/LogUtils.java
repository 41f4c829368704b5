/*
 * Stand-in for the ad SDK's log helper (the SDK is not served and not rebuilt): it writes to
 * android.util.Log while the host's switch is on.
 */
package com.obraren.sceneadsdk.base.utils.log;

import android.util.Log;

public class LogUtils {
    private static boolean logEnable;

    public static boolean isLogEnable() {
        return logEnable;
    }

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void logi(String tag, String msg) {
        if (logEnable) {
            Log.i(tag, msg);
        }
    }

    public static void logw(String tag, String msg) {
        if (logEnable) {
            Log.w(tag, msg);
        }
    }

    public static void loge(String tag, String msg) {
        if (logEnable) {
            Log.e(tag, msg);
        }
    }
}
