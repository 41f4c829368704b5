package com.obraren.business.utils;

/**
 * String settings kept in the app's SharedPreferences, such as the values a debug screen edits.
 */
public class SettingStore {
    private static final SettingStore instance = new SettingStore();

    public static SettingStore getInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return SpUtils.get(AppContext.getContext()).getString(key, defValue);
    }

    public void putString(String key, String value) {
        SpUtils spUtils = SpUtils.get(AppContext.getContext());
        spUtils.put(key, value);
        spUtils.commit();
    }
}
