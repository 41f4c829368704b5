/*
 * Sets up the Umeng common SDK and its push agent with the keys and package name from
 * SceneAdParams, then reports success to the AdSource base. Logging in both SDK parts follows the
 * app's own log switch.
 */
package com.obraren.sceneadsdk.umengcore;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.common.impl.JUTrack;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.vipgift.StringDecoder;

public class UmengSource extends AdSource {

    @Override
    public void init(Context context, SceneAdParams params) {
        // The channel is passed as null and the device type is fixed to phone.
        UMConfigure.init(context,
                params.getUmAppKey(),
                null,
                UMConfigure.DEVICE_TYPE_PHONE,
                params.getUmAppSecret());

        boolean enableLog = LogUtils.isLogEnable();
        UMConfigure.setLogEnabled(enableLog);
        // Set to the same flag as UMConfigure logging, so both follow LogUtils.
        JUTrack.DEBUG = enableLog;

        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setResourcePackageName(params.getAppPackageName());

        // 完成初始化
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public String getVersionName() {
        return StringDecoder.decode("");
    }

    @Override
    public int getVersionCode() {
        // A fixed number, not read from the SDK.
        return 1011;
    }
}
