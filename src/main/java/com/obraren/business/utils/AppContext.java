package com.obraren.business.utils;

import android.content.Context;

/**
 * The application context, handed in by the app's start.
 */
public class AppContext {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContext.context = context;
    }
}
