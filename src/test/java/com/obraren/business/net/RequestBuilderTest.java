/*
 * Checks RequestBuilder under Robolectric: URLs for each server root, server choice from the debug
 * flag and the saved URL, the phead digest and signature, buildFullParams' two flags, the debug
 * device-number override, optional mdid ids and wrapped key order. setUp pins ANDROID_ID and
 * clears mdid info so each test starts from a known device.
 */
package com.obraren.business.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import com.obraren.base.orderjson.OrderJsonObject;
import com.obraren.base.utils.HashUtils;
import com.obraren.business.utils.SettingStore;
import com.obraren.sceneadsdk.adcore.core.MdidInfo;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.encode.SignatureHelper;
import com.obraren.vipgift.VipGiftApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // The mdid info is set through a static call, so it is cleared here to keep one test's ids
        // out of the next.
        SceneAdSdk.setMdidInfo(null);
    }

    /**
     * Edits the live ApplicationInfo flags, the ones DebugUtils.isDebugMode reads, so debug-only
     * branches can be switched within a test; & ~ clears only that bit.
     */
    private void setDebuggable(boolean debuggable) {
        if (debuggable) {
            app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        } else {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }

    @Test
    public void buildsRequestAndPageUrls() {
        // VipGiftApplication has already put the context into AppContext, which SettingStore and
        // DebugUtils read.
        assertTrue(app instanceof VipGiftApplication);
        String url = RequestBuilder.buildRequestUrl(12, "shop", false);
        // Expected shape: base URL, service name, common?funid=12, then false gives shandle=1 with
        // handle=0, and a numeric rd ends the URL.
        assertTrue(url, url.matches("https://api\\.server\\.example/shop/common\\?funid=12&shandle=1&handle=0&rd=\\d+"));
        // true flips shandle to 0; this variant uses its own fixed root instead of BASE_URL.
        assertTrue(RequestBuilder.buildRequestUrlWithFixedBase(3, "shop", true).startsWith("https://home.example/shop/common?funid=3&shandle=0&"));
        assertTrue(RequestBuilder.buildRequestUrlByEnv(3, "shop", true).startsWith(AppConstants.ENV_BASE_URL + "shop/common?"));
        assertTrue(RequestBuilder.buildPageUrl("/index.html", "shop", true).startsWith(AppConstants.BASE_URL + "shop/index.html?shandle=0&handle=0&rd="));
        assertTrue(RequestBuilder.buildPageUrlForFunId(5, "shop").startsWith(AppConstants.BASE_URL + "shop/common?funid=5&ispage=2&rd="));
        assertEquals(AppConstants.BASE_URL + "a/b", RequestBuilder.appendToBaseUrl("a/b", true));
        // appendTimestamp adds &rd=<digits> only when rd is absent, keeps an existing rd=5 as it
        // is, and returns null for null.
        assertTrue(RequestBuilder.appendTimestamp("http://x.example/?a=1").matches("http://x\\.example/\\?a=1&rd=\\d+"));
        assertEquals("http://x.example/?a=1&rd=5", RequestBuilder.appendTimestamp("http://x.example/?a=1&rd=5"));
        assertNull(RequestBuilder.appendTimestamp(null));
    }

    @Test
    public void choosesServerForEnvironment() {
        SettingStore.getInstance().putString(EnvConfig.KEY_SERVER_URL, "http://dev.server.example/");
        setDebuggable(true);
        // With the app debuggable and true passed, the saved URL becomes the base, while
        // getTestBaseUrl still returns the test server.
        assertEquals("http://dev.server.example/", RequestBuilder.getBaseUrl(true));
        assertEquals("http://test.server.example/", RequestBuilder.getTestBaseUrl(true));
        assertTrue(RequestBuilder.isDevEnv());
        assertFalse(RequestBuilder.isTestEnv());

        setDebuggable(false);
        assertFalse(RequestBuilder.isDevEnv());
        // With the flag cleared and false passed, both getters fall back to BASE_URL and the saved
        // URL has no effect.
        assertEquals(AppConstants.BASE_URL, RequestBuilder.getBaseUrl(false));
        assertEquals(AppConstants.BASE_URL, RequestBuilder.getTestBaseUrl(false));
    }

    @Test
    public void baseUrlByEnvMatchesDevThenTestThenPre() {
        // Each pair is the saved URL, then the expected root. A URL holding both dev and test maps
        // to dev, and one holding test and pre maps to test. An unmatched or empty URL falls back
        // to ENV_BASE_URL.
        String[][] cases = {
                {"http://dev.test.example/", "http://dev.server.example/"},
                {"http://test.pre.example/", "http://test.shop.example/"},
                {"https://pre.example/", "https://pre.shop.example/"},
                {"https://other.example/", AppConstants.ENV_BASE_URL},
                {"", AppConstants.ENV_BASE_URL},
        };
        for (String[] c : cases) {
            SettingStore.getInstance().putString(EnvConfig.KEY_SERVER_URL, c[0]);
            assertEquals(c[0], c[1], RequestBuilder.getBaseUrlByEnv(true));
        }
        assertEquals(AppConstants.ENV_BASE_URL, RequestBuilder.getBaseUrlByEnv(false));
    }

    @Test
    public void buildsPhead() throws Exception {
        // The fields sit under a "phead" key; the loop checks presence only, since values such as
        // timestamp and ua vary by run and host.
        JSONObject phead = RequestBuilder.buildPheadParams(app).getJSONObject("phead");
        for (String key : Arrays.asList("pversion", "phone", "cversion", "cversionname", "channel", "lang", "sdk",
                "sys", "prdid", "timezoneid", "dpi", "net", "ua", "font_scale", "timestamp", "deviceno")) {
            assertTrue(key, phead.has(key));
        }
        assertEquals("1.0.0", phead.getString("cversionname"));
        assertEquals("official", phead.getString("channel"));
        // phead carries the signer's output over ANDROID_ID a1b2c3d4 and no plain phoneid.
        assertEquals(SignatureHelper.getInstance().sign("a1b2c3d4"), phead.getString("signatureD"));
        assertFalse(phead.has("phoneid"));
        assertFalse(phead.has("access_token"));
        // deviceno is the hex MD5 of a query-style string, e.g.
        // prdid=10001&phoneid=a1b2c3d4&timestamp=<t>&key=..., rebuilt here with phead's own
        // timestamp.
        assertEquals(HashUtils.hash("prdid=" + AppConstants.PRODUCT_ID + "&phoneid=a1b2c3d4&timestamp="
                + phead.getLong("timestamp") + "&key=DEVICENO_SIGN_KEY"), phead.getString("deviceno"));
    }

    @Test
    public void signerFlagsDecidePhoneidAndDigest() throws Exception {
        JSONObject withWakeup = RequestBuilder.buildFullParams(app, true, true);
        assertEquals("a1b2c3d4", withWakeup.getString("phoneid"));
        assertTrue(withWakeup.has("signatureD"));

        // With the second flag false, neither phoneid nor signatureD is sent, and the digest is
        // built over an empty phoneid, i.e. phoneid=&.
        JSONObject unsigned = RequestBuilder.buildFullParams(app, true, false);
        assertFalse(unsigned.has("phoneid"));
        assertFalse(unsigned.has("signatureD"));
        assertEquals(HashUtils.hash("prdid=" + AppConstants.PRODUCT_ID + "&phoneid=&timestamp="
                + unsigned.getLong("timestamp") + "&key=DEVICENO_SIGN_KEY"), unsigned.getString("deviceno"));

        // A null context gives an empty object instead of throwing.
        assertEquals(0, RequestBuilder.buildFullParams(null, true, true).length());
    }

    /**
     * Robolectric shadow whose sign always throws, to drive the path taken when signing fails.
     */
    @Implements(SignatureHelper.class)
    public static class FailingSigner {
        @Implementation
        public String sign(String data) throws GeneralSecurityException {
            throw new GeneralSecurityException("refused");
        }
    }

    /**
     * A shadow of a non-Android class only takes effect in an instrumented package, so the encode
     * package is listed.
     */
    @Test
    @Config(shadows = FailingSigner.class, instrumentedPackages = "com.obraren.sceneadsdk.encode")
    public void failingSignatureSendsPhoneid() throws Exception {
        // When signing throws, phoneid is expected in plain and signatureD left out.
        JSONObject params = RequestBuilder.buildFullParams(app, false, true);
        assertEquals("a1b2c3d4", params.getString("phoneid"));
        assertFalse(params.has("signatureD"));
    }

    @Test
    public void debugModeOverridesDeviceNumber() {
        // The edited number is saved first but honoured only once the app is debuggable:
        // ANDROID_ID before the flag is set, the edit after.
        SettingStore.getInstance().putString("EDIT_DEVICE_NUMBER", "edited-42");
        assertEquals("a1b2c3d4", RequestBuilder.getDeviceNumber(app));
        setDebuggable(true);
        assertEquals("edited-42", RequestBuilder.getDeviceNumber(app));
    }

    @Test
    public void mdidIdsSentWhenPresent() throws Exception {
        assertFalse(RequestBuilder.buildBaseParams(app).has("oaid"));

        SceneAdSdk.setMdidInfo(new MdidInfo("oaid-1", "cdid-1"));
        JSONObject both = RequestBuilder.buildBaseParams(app);
        assertEquals("oaid-1", both.getString("oaid"));
        // cdid travels under the key shumeiid.
        assertEquals("cdid-1", both.getString("shumeiid"));

        SceneAdSdk.setMdidInfo(new MdidInfo(null, "cdid-1"));
        // A null oaid drops only the oaid key, so each id is added on its own.
        JSONObject cdidOnly = RequestBuilder.buildBaseParams(app);
        assertFalse(cdidOnly.has("oaid"));
        assertTrue(cdidOnly.has("shumeiid"));
    }

    @Test
    public void wrapsDataInOrder() throws Exception {
        OrderJsonObject data = new OrderJsonObject();
        data.put("page", 1);
        // Keys follow insertion order: handle, shandle, data; false gives shandle 1, as in the URL
        // builders.
        OrderJsonObject wrapped = RequestBuilder.wrapOrderJson(data, false);
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = wrapped.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        assertEquals(Arrays.asList("handle", "shandle", "data"), keys);
        assertEquals(1, wrapped.getInt("shandle"));
        assertEquals("{\"handle\":0,\"shandle\":0,\"data\":{\"page\":1}}",
                RequestBuilder.wrapWithHandle(new JSONObject().put("page", 1), true).toString());
    }
}
