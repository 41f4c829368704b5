package com.obraren.vipgift;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.business.utils.AppContext;

/**
 * The app's start: hands its context to the business module and initialises ARouter.
 */
public class VipGiftApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setContext(this);
        ARouter.init(this);
    }
}
