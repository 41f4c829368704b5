/*
 * Holds app-wide settings in a lazily created singleton that mixes three kinds of storage. These
 * are instance fields, an in-memory HashMap cache that is lost when the process ends, and
 * persisted values read through SpUtils and SettingStore. SpUtils writes follow put and then
 * commit. City name and attribution status read memory first and fall back to storage, and their
 * setters ignore empty or zero input, so a stored value is never replaced by it. The close-ad
 * choice is honoured only on the natural channel, where changes are also posted on the EventBus as
 * a CloseAdEvent.
 */
package com.obraren.business.utils;

import android.content.Context;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.CloseAdEvent;

import com.obraren.business.net.RequestBuilder;

public class AppSettings {
    private static volatile AppSettings instance = null;

    private static final String KEY_OPEN_TEST_PHONE_ID = "key_open_test_phoneid";
    private static final String KEY_MODE_TEST_PHONE_ID = "key_mode_test_phoneid";
    private static final String KEY_IS_AD_CHANNEL = "key_is_ad_channel";
    private static final String KEY_CHANNEL = "key_channel";

    private String cityName = "";
    private int attributionStatus = 0;

    private AppConfig config;
    private HashMap<String, Object> cache = new HashMap<>();

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once the instance
     * exists, and the second null check stops two threads from both creating one.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    /**
     * 按设备号最后一个字符的编码判断奇偶
     */
    public static boolean isEvenDeviceNumber(Context context) {
        String deviceNumber = RequestBuilder.getDeviceNumber(context);
        if (!TextUtils.isEmpty(deviceNumber)) {
            // The char widens to its code, so parity is taken from the character code, not from a
            // digit's value. '7' is 55 (odd), '8' is 56 (even) and 'a' is 97 (odd). An empty or
            // null number gives false.
            int lastCharCode = deviceNumber.charAt(deviceNumber.length() - 1);
            return lastCharCode % 2 == 0;
        }
        return false;
    }

    public AppConfig getConfig() {
        return config;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public boolean isOpenTestPhoneId() {
        // Values are stored boxed in the cache. Only the cache is read, and a missing key gives
        // false.
        if (cache.containsKey(KEY_OPEN_TEST_PHONE_ID)) {
            return (boolean) cache.get(KEY_OPEN_TEST_PHONE_ID);
        }

        return false;
    }

    public boolean isModeTestPhoneId() {
        // A missing key gives true, unlike isOpenTestPhoneId.
        if (cache.containsKey(KEY_MODE_TEST_PHONE_ID)) {
            return (boolean) cache.get(KEY_MODE_TEST_PHONE_ID);
        }

        return true;
    }

    public void setModeTestPhoneId(boolean isModeTestPhoneId) {
        cache.put(KEY_MODE_TEST_PHONE_ID, isModeTestPhoneId);
    }

    public boolean isAdChannel() {
        // A missing key gives true.
        if (cache.containsKey(KEY_IS_AD_CHANNEL)) {
            return (boolean) cache.get(KEY_IS_AD_CHANNEL);
        }

        return true;
    }

    private final String KEY_IS_CLOSE_AD = "KEY_IS_CLOSE_AD";

    /**
     * 设置用户开启广告屏蔽（只对自然量渠道通知）
     *
     * @param isClose 是否需要关闭广告显示 true：关闭，false：不关闭
     */
    public void setCloseAd(boolean isClose) {
        // The choice is persisted whatever the channel, but the event is posted only on the
        // natural channel.
        SpUtils spUtils = SpUtils.get(AppContext.getContext());
        spUtils.put(KEY_IS_CLOSE_AD, isClose);
        spUtils.commit();

        // 自然量渠道时发送广告屏蔽状态变化事件
        if (this.isNaturalChannel()) {
            EventBus.getDefault().post(new CloseAdEvent(isClose));
        }
    }

    /**
     * 是否屏蔽广告显示
     */
    public boolean isCloseAd() {
        // 只限于渠道为自然量时，才允许用户自行关闭广告
        if (!this.isNaturalChannel()) {
            return false;
        }

        SpUtils spUtils = SpUtils.get(AppContext.getContext());
        // On the natural channel, a choice that was never saved reads as true, so ads count as
        // closed until set otherwise.
        return spUtils.getBoolean(KEY_IS_CLOSE_AD, true);
    }

    // 修改后的 pversion，为 0 时使用默认值
    private final String sharedKeyPversion = "修改pversion";

    public int getPversion() {
        // The stored text is parsed directly, so a non-integer value throws NumberFormatException.
        // A missing key or a stored "0" gives DEFAULT_PVERSION, while a stored "35" gives 35.
        String pversion = SettingStore.getInstance().getString(sharedKeyPversion, "0");
        int result = Integer.parseInt(pversion);
        if (result == 0) {
            return AppConstants.DEFAULT_PVERSION;
        }

        return result;
    }

    public void setPversion(int pversion) {
        SettingStore.getInstance().putString(sharedKeyPversion, String.valueOf(pversion));
    }

    public String getCityName() {
        // The field starts empty, so until setCityName runs, the value comes from storage and may
        // be null.
        if (!TextUtils.isEmpty(cityName)) {
            return cityName;
        }

        SpUtils spUtils = SpUtils.get(AppContext.getContext());
        return spUtils.getString("city_name", null);
    }

    /**
     * 保存城市名称
     */
    public void setCityName(String cityName) {
        // Null or empty names are ignored, keeping the previous value both in memory and in
        // storage.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }

        this.cityName = cityName;
        SpUtils spUtils = SpUtils.get(AppContext.getContext());
        spUtils.put("city_name", cityName);
        spUtils.commit();
    }

    public String getChannel() {
        // Only the in-memory cache is used, so the channel resets to "" after a restart until
        // setChannel runs again.
        if (cache.containsKey(KEY_CHANNEL)) {
            return (String) cache.get(KEY_CHANNEL);
        }

        return "";
    }

    public void setChannel(String channel) {
        cache.put(KEY_CHANNEL, channel);
    }

    private static final String MAIN_SCREEN_SWITCH = "MAIN_SCREEN_SWITCH";

    /**
     * 主屏开关是否开启，默认开启
     */
    public boolean isMainScreenOn() {
        return SpUtils.get(AppContext.getContext()).getBoolean(MAIN_SCREEN_SWITCH, true);
    }

    private static final String HAS_SHOW_PRIVACY_AGREEMENT_DIALOG = "HAS_SHOW_PRIVACY_AGREEMENT_DIALOG";

    public boolean hasShownPrivacyDialog() {
        return SpUtils.get(AppContext.getContext()).getBoolean(HAS_SHOW_PRIVACY_AGREEMENT_DIALOG, false);
    }

    public void setPrivacyDialogShown() {
        SpUtils spUtils = SpUtils.get(AppContext.getContext());
        spUtils.put(HAS_SHOW_PRIVACY_AGREEMENT_DIALOG, true);
        spUtils.commit();
    }

    private static final String IS_NATURAL_CHANNEL = "IS_NATURAL_CHANNEL";

    public boolean isNaturalChannelSet() {
        // Checks whether the key exists, which tells a value never set apart from one explicitly
        // set to false.
        return SpUtils.get(AppContext.getContext()).contains(IS_NATURAL_CHANNEL);
    }

    public boolean isNaturalChannel() {
        return SpUtils.get(AppContext.getContext()).getBoolean(IS_NATURAL_CHANNEL, false);
    }

    public void setNaturalChannel(boolean isNaturalChannel) {
        SpUtils spUtils = SpUtils.get(AppContext.getContext());
        spUtils.put(IS_NATURAL_CHANNEL, isNaturalChannel);
        spUtils.commit();
    }

    private static final String KEY_ATTRIBUTION_STATUS = "attributionstatus";

    public int getAttributionStatus() {
        // 0 means unset here, so a cached 0 always falls through to storage, which also defaults
        // to 0.
        if (attributionStatus != 0) {
            return attributionStatus;
        }

        return SpUtils.get(AppContext.getContext()).getInt(KEY_ATTRIBUTION_STATUS, 0);
    }

    public void setAttributionStatus(int status) {
        // A status of 0 is ignored, leaving both the field and the stored value unchanged.
        if (status == 0) {
            return;
        }

        this.attributionStatus = status;
        SpUtils spUtils = SpUtils.get(AppContext.getContext());
        spUtils.put(KEY_ATTRIBUTION_STATUS, status);
        spUtils.commit();
    }

    public boolean hasAttributionStatus(){
        return SpUtils.get(AppContext.getContext()).contains(KEY_ATTRIBUTION_STATUS);
    }

    public boolean isFeatureDisabled() {
        return false;
    }
}
