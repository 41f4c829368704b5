package com.obraren.business.net;

import com.obraren.business.utils.SettingStore;

/**
 * The server URL configured for this environment, saved by a debug screen elsewhere in the app.
 */
public class EnvConfig {
    public static final String KEY_SERVER_URL = "EDIT_SERVER_URL";

    private static final EnvConfig instance = new EnvConfig();

    public static EnvConfig getInstance() {
        return instance;
    }

    /**
     * "" when none is saved.
     */
    public String getServerUrl() {
        return SettingStore.getInstance().getString(KEY_SERVER_URL, "");
    }
}
