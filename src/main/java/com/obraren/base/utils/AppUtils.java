/*
 * Reads another package's installed version code or version name through PackageManager. Flags 0
 * is enough because only the version fields are used, and a package that is not installed returns
 * a sentinel instead of throwing.
 */
package com.obraren.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    /**
     * -1 when the package is not installed.
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * null when the package is not installed.
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
