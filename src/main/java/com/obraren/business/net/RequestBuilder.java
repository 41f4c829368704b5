/*
 * Builds the URLs, device-parameter JSON and wrapper objects used for server calls. Each URL
 * builder takes a base address from one of several resolvers: the EnvConfig setting, an
 * environment-name mapping, or a fixed address. It then appends a server type, a path and query
 * fields. The checkEnv flag is passed through each step: it decides whether EnvConfig is
 * consulted, and it sets shandle to 0 when true and to 1 when false. buildFullParams gathers
 * device, app, account and ad SDK identifiers into one object and ends with a deviceno digest, and
 * buildPheadJson nests that object under "phead". Every member is static, and the class keeps no
 * state of its own.
 */
package com.obraren.business.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.base.orderjson.OrderJsonObject;
import com.obraren.base.utils.AppUtils;
import com.obraren.base.utils.HashUtils;
import com.obraren.business.router.account.IAccountService;
import com.obraren.business.utils.AppContext;
import com.obraren.business.utils.AppSettings;
import com.obraren.business.utils.DeviceUtils;
import com.obraren.business.utils.SettingStore;
import com.obraren.sceneadsdk.adcore.core.MdidInfo;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.encode.SignatureHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityChannelHelper;
import unnamed.AppConstants;
import unnamed.ChannelUtils;
import unnamed.DebugUtils;
import unnamed.FontScaleHelper;
import unnamed.NetUtils;

public class RequestBuilder {
    // ==================== 核心 URL 构建方法 ====================

    public static String buildRequestUrl(int funId, String serverType, boolean checkEnv) {
        String baseUrl = getBaseUrl(checkEnv);
        return buildUrlWithBase(funId, serverType, baseUrl, checkEnv);
    }

    public static String buildRequestUrlByEnv(int funId, String serverType, boolean checkEnv) {
        String baseUrl = getBaseUrlByEnv(checkEnv);
        return buildUrlWithBase(funId, serverType, baseUrl, checkEnv);
    }

    public static String buildRequestUrlWithFixedBase(int funId, String serverType, boolean checkEnv) {
        String baseUrl = getFixedBaseUrl(checkEnv);
        return buildUrlWithBase(funId, serverType, baseUrl, checkEnv);
    }

    public static String buildUrlWithBase(int funId, String serverType, String baseUrl, boolean checkEnv) {
        int shandle = checkEnv ? 0 : 1;
        return baseUrl + serverType + "/common?"
                + "funid=" + funId
                + "&shandle=" + shandle
                + "&handle=0"
                + "&rd=" + System.currentTimeMillis();
    }

    public static String buildPageUrl(String pageName, String serverType, boolean checkEnv) {
        String baseUrl = getBaseUrl(checkEnv);
        return buildPageUrlWithBase(baseUrl, pageName, serverType, checkEnv);
    }

    public static String buildPageUrlWithBase(String baseUrl, String pageName, String serverType, boolean checkEnv) {
        int shandle = checkEnv ? 0 : 1;
        // pageName is appended directly after serverType, so it carries any leading "/" it needs.
        return baseUrl + serverType + pageName + "?"
                + "shandle=" + shandle
                + "&handle=0"
                + "&rd=" + System.currentTimeMillis();
    }

    // ==================== Base URL 获取方法 ====================

    public static String getFixedBaseUrl(boolean checkEnv) {
        // checkEnv is ignored here; every call returns the same address.
        return "https://home.example/";
    }

    public static String getBaseUrl(boolean checkEnv) {
        if (checkEnv) {
            String envUrl = EnvConfig.getInstance().getServerUrl();
            // getServerUrl must not return null, because isEmpty is called on it directly. An
            // empty setting, or checkEnv false, falls back to BASE_URL.
            if (!envUrl.isEmpty()) {
                return envUrl;
            }
        }
        return AppConstants.BASE_URL;
    }

    public static String getBaseUrlByEnv(boolean checkEnv) {
        if (checkEnv) {
            String envUrl = EnvConfig.getInstance().getServerUrl();
            if (!envUrl.isEmpty()) {
                // The substring tests run in order dev, test, pre, so the first match wins. A
                // setting containing both "dev" and "pre" maps to the dev host. "pre" also matches
                // inside longer words such as "express".
                if (envUrl.contains("dev")) {
                    return "http://dev.server.example/";
                } else if (envUrl.contains("test")) {
                    return "http://test.shop.example/";
                } else if (envUrl.contains("pre")) {
                    return "https://pre.shop.example/";
                }
                // Unlike getBaseUrl, a non-empty setting that matches none of the names still
                // yields ENV_BASE_URL, never the setting itself.
                return AppConstants.ENV_BASE_URL;
            }
        }
        return AppConstants.ENV_BASE_URL;
    }

    public static String getTestBaseUrl(boolean checkEnv) {
        if (checkEnv) {
            String envUrl = EnvConfig.getInstance().getServerUrl();
            // Only the exact dev address is swapped for the test address, and the swap happens
            // before the emptiness check. Any other value passes through unchanged.
            if ("http://dev.server.example/".equals(envUrl)) {
                envUrl = "http://test.server.example/";
            }
            if (!envUrl.isEmpty()) {
                return envUrl;
            }
        }
        return AppConstants.BASE_URL;
    }

    public static String appendToBaseUrl(String relativePath, boolean checkEnv) {
        return getBaseUrl(checkEnv) + relativePath;
    }

    // ==================== 环境判断方法 ====================

    public static boolean isDevEnv() {
        // Debug mode serves as checkEnv, so outside debug this compares BASE_URL. The comparison
        // is an exact string match, including the scheme and the trailing slash.
        return getBaseUrl(DebugUtils.isDebugMode()).equals("http://dev.server.example/");
    }

    public static boolean isTestEnv() {
        return getBaseUrl(DebugUtils.isDebugMode()).equals("http://test.server.example/");
    }

    public static boolean isPreEnv() {
        return getBaseUrl(DebugUtils.isDebugMode()).equals("http://pre.server.example/");
    }

    // ==================== 设备参数构建方法 ====================

    public static JSONObject buildBaseParams(Context context) {
        return buildParams(context, false);
    }

    public static JSONObject buildParams(Context context, boolean includeWakeup) {
        return buildFullParams(context, includeWakeup, true);
    }

    /**
     * A null context returns an empty object. A JSONException stops filling at the field that
     * threw and returns what was added so far.
     */
    public static JSONObject buildFullParams(Context context, boolean includeWakeup, boolean checkSigner) {
        JSONObject params = new JSONObject();
        if (context != null) {
            try {
                params.put("pversion", getPversion());

                // The plain device number goes in here only when both flags are set.
                // buildBaseParams and buildPheadJson pass includeWakeup false, so for them it
                // appears only through the fallback below.
                if (includeWakeup && checkSigner) {
                    params.put("phoneid", getDeviceNumber(context));
                }

                if (checkSigner) {
                    try {
                        // If signing throws, the plain phoneid is sent instead. With includeWakeup
                        // false, the result then holds either signatureD or phoneid.
                        params.put("signatureD", SignatureHelper.getInstance().sign(getDeviceNumber(context)));
                    } catch (Exception e) {
                        params.put("phoneid", getDeviceNumber(context));
                    }
                }

                params.put("phone", Build.MODEL);
                params.put("cversion", AppUtils.getVersionCode(context, context.getPackageName()));
                params.put("cversionname", AppUtils.getVersionName(context, context.getPackageName()));
                params.put("channel", ChannelUtils.getChannel(context));
                params.put("activityChannel", ActivityChannelHelper.getInstance().getChannelInfo().getChannelName());
                params.put("lang", DeviceUtils.getLanguage(context));
                params.put("sdk", Build.VERSION.SDK_INT);
                params.put("imsi", DeviceUtils.getImsi(context));
                params.put("sys", Build.VERSION.RELEASE);
                // Location fields are always sent as -1.
                params.put("lng", -1);
                params.put("lat", -1);
                params.put("cityid", -1);
                params.put("gcityid", -1);
                params.put("platform", "android");
                params.put("prdid", AppConstants.PRODUCT_ID);
                params.put("time_zone", DeviceUtils.getTimeZone());
                params.put("timezoneid", DeviceUtils.getTimeZoneId());
                params.put("dpi", NetUtils.getDpi(context));

                // Both helpers return null as written, so these two keys are left out. Each helper
                // is called twice, once to test and once to store.
                if (getUserCreateTime(context) != null) {
                    params.put("user_create_time", getUserCreateTime(context));
                }
                if (getPhoneNumber(context) != null) {
                    params.put("phone_number", getPhoneNumber(context));
                }
                // A null token leaves the key absent, because org.json's put removes the mapping
                // when the value is null.
                params.put("access_token", getAccessToken());
                params.put("net", NetUtils.getNetType(context));
                params.put("vendor", Build.MANUFACTURER);
                params.put("ua", NetUtils.getUserAgent(context));

                // oaid and cdid are added only when present, and cdid goes under the key
                // "shumeiid".
                MdidInfo mdidInfo = SceneAdSdk.getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        params.put("oaid", mdidInfo.getOaid());
                    }
                    if (mdidInfo.getCdid() != null) {
                        params.put("shumeiid", mdidInfo.getCdid());
                    }
                }
                // Font scale is read from the application context's resources, not from the
                // context passed in.
                params.put("font_scale", FontScaleHelper.getInstance().getFontScale(AppContext.getContext().getResources()));

                // The one timestamp value is used for both the "timestamp" field and the digest
                // input, so the two always agree.
                long timestamp = System.currentTimeMillis();
                params.put("timestamp", timestamp);

                // 不带签名时 phoneid 的值留空，但参数名仍在
                StringBuilder dsBuilder = new StringBuilder();
                // Digest input is "prdid=<PRODUCT_ID>&phoneid=<device number or
                // nothing>&timestamp=<millis>&key=<literal>". Field names and order are part of
                // the input, so changing either changes deviceno.
                dsBuilder.append("prdid=").append(AppConstants.PRODUCT_ID).append("&phoneid=");
                // With checkSigner false, the phoneid segment is left empty, giving
                // "prdid=X&phoneid=&timestamp=T&key=...".
                if (checkSigner) {
                    dsBuilder.append(getDeviceNumber(context));
                }
                dsBuilder.append("&timestamp=").append(timestamp).append("&key=").append("DEVICENO_SIGN_KEY");
                params.put("deviceno", HashUtils.hash(dsBuilder.toString()).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return params;
    }

    public static String getDeviceNumber(Context context) {
        if (DebugUtils.isDebugMode()) {
            // In debug mode, a non-empty EDIT_DEVICE_NUMBER setting overrides the real device
            // number. A null or empty setting falls through.
            String editDeviceNumber = SettingStore.getInstance().getString("EDIT_DEVICE_NUMBER", null);
            if (!TextUtils.isEmpty(editDeviceNumber)) {
                return editDeviceNumber;
            }
        }
        return DeviceUtils.getDeviceNumber(context);
    }

    public static String getAccessToken() {
        IAccountService accountService = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
        // The account service is looked up by ARouter path each call; if no provider resolves, the
        // token is null.
        return accountService != null ? accountService.getAccessToken() : null;
    }

    public static String getPhoneNumber(Context context) {
        // The navigation result is discarded, and the method returns null whatever the context.
        ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
        return null;
    }

    public static String getUserCreateTime(Context context) {
        ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
        return null;
    }

    public static int getPversion() {
        // In debug mode the value comes from AppSettings, which itself falls back to
        // DEFAULT_PVERSION when the stored value is 0.
        if (DebugUtils.isDebugMode()) {
            return AppSettings.getInstance().getPversion();
        } else {
            return AppConstants.DEFAULT_PVERSION;
        }
    }

    public static int getCityId(Context context) {
        return -1;
    }

    // ==================== 数据包装方法 ====================

    public static JSONObject wrapWithHandle(JSONObject data, boolean checkEnv) {
        // Returns {handle:0, shandle, data} with the original nested under "data". If building the
        // wrapper throws, the unwrapped original is returned.
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put("handle", 0);
            wrapper.put("shandle", checkEnv ? 0 : 1);
            wrapper.put("data", data);
            data = wrapper;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static OrderJsonObject wrapOrderJson(OrderJsonObject data, boolean checkEnv) {
        // Same wrapping as wrapWithHandle, but built on OrderJsonObject.
        OrderJsonObject wrapper = new OrderJsonObject();
        try {
            wrapper.put("handle", 0);
            wrapper.put("shandle", checkEnv ? 0 : 1);
            wrapper.put("data", data);
            data = wrapper;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // ==================== phead相关方法 ====================

    public static JSONObject buildPheadParams(Context context) {
        return buildPheadJson(context, true);
    }

    public static JSONObject buildPheadJson(Context context, boolean includeSigner) {
        JSONObject data = new JSONObject();
        try {
            // includeSigner becomes checkSigner and includeWakeup is always false, so phoneid
            // appears here only when signing fails.
            data.put("phead", buildFullParams(context, false, includeSigner));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    // ==================== 其他便捷方法 ====================

    public static String buildPageUrlForFunId(int funId, String serverType) {
        // This page form sends ispage=2 with no shandle or handle. The base is chosen by debug
        // mode rather than a caller flag.
        return getBaseUrl(DebugUtils.isDebugMode()) + serverType + "/common?"
                + "funid=" + funId
                + "&ispage=2"
                + "&rd=" + System.currentTimeMillis();
    }

    public static String appendTimestamp(String url) {
        // The timestamp is appended with "&", so the url is expected to already hold a query;
        // "a?x=1" becomes "a?x=1&rd=<millis>". A null url comes back as null. A url whose rd is
        // the first parameter, as in "a?rd=5", does not contain "&rd=", so it gets a second rd.
        if (url != null && !url.contains("&rd=")) {
            return url + "&rd=" + System.currentTimeMillis();
        }
        return url;
    }
}
