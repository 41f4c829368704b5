/*
 * Checks the Umeng plug-in under Robolectric. UmengSource.init hands the key, secret and package
 * to the Umeng SDK and follows the log switch. UmengAdLoaderGenerator gives a UmengAdLoader only
 * for a Umeng source with a position config, and null otherwise. The log switch is static, so each
 * test relying on it sets it first.
 */
package com.obraren.sceneadsdk.umengcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.common.impl.JUTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.UmengAdLoader;

@RunWith(RobolectricTestRunner.class)
public class UmengPluginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PositionConfigBean.PositionConfigItem position = new PositionConfigBean.PositionConfigItem(2);

    @Test
    public void initConfiguresUmengWithLogSwitch() {
        LogUtils.setLogEnable(true);
        UmengSource source = new UmengSource();
        source.init(app, new SceneAdParams("key-1", "secret-1", "com.obraren.vipgift"));
        // ready is set only by AdSource.initSucceed, so this shows init reported success.
        assertTrue(source.isReady());
        assertEquals("key-1", UMConfigure.appKey);
        assertEquals("secret-1", UMConfigure.pushSecret);
        // No channel is handed to the Umeng config.
        assertNull(UMConfigure.channel);
        assertEquals(UMConfigure.DEVICE_TYPE_PHONE, UMConfigure.deviceType);
        assertTrue(UMConfigure.logEnabled);
        // With logging on, both Umeng's log flag and JUTrack's debug flag are on.
        assertTrue(JUTrack.DEBUG);
        // The package from SceneAdParams becomes the push agent's resource package.
        assertEquals("com.obraren.vipgift", PushAgent.getInstance(app).getResourcePackageName());

        LogUtils.setLogEnable(false);
        // A fresh init with logging off clears both flags, so init writes them on each run.
        new UmengSource().init(app, new SceneAdParams("key-1", "secret-1", "com.obraren.vipgift"));
        assertFalse(UMConfigure.logEnabled);
        assertFalse(JUTrack.DEBUG);
    }

    @Test
    public void umengSourceGetsUmengLoader() {
        assertTrue(new UmengAdLoaderGenerator().createLoader(app, new UmengSource(), position, null,
                new AdWorkerParams(), "p1") instanceof UmengAdLoader);
    }

    @Test
    public void otherSourceTypeGetsNullAndError() {
        LogUtils.setLogEnable(true);
        // Any other source type, with trivial members, drives the mismatch branch.
        AdSource other = new AdSource() {
            @Override
            public void init(Context context, SceneAdParams params) {
            }

            @Override
            public String getSourceType() {
                return "OtherAds";
            }

            @Override
            public String getVersionName() {
                return "1";
            }

            @Override
            public int getVersionCode() {
                return 1;
            }
        };
        assertNull(new UmengAdLoaderGenerator().createLoader(app, other, position, null, new AdWorkerParams(), "p1"));
        // The mismatch is logged at error level naming the source type; logging was switched on
        // first so the line is written, and ShadowLog holds the captured lines.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR && l.msg.contains("OtherAds")));
    }

    @Test
    public void noPositionConfigGetsNull() {
        // A missing position config gives null even for a Umeng source.
        assertNull(new UmengAdLoaderGenerator().createLoader(app, new UmengSource(), null, null, new AdWorkerParams(), "p1"));
    }
}
