/*
 * Static readers of device facts: ANDROID_ID, the UI language, the subscriber id and the default
 * time zone, each read fresh from the system on every call.
 */
package com.obraren.business.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.TimeZone;

public class DeviceUtils {
    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceNumber(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getLanguage(Context context) {
        // Takes the first locale only, giving a bare language code such as "en" without its
        // region.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /**
     * The subscriber id, "" where the app may not read the phone state.
     */
    public static String getImsi(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getSubscriberId();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getTimeZone() {
        // false picks the standard-time name, so the result does not change during daylight
        // saving, e.g. "CET" rather than "CEST".
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }
}
