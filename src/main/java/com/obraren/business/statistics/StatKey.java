/*
 * Holds the string constants used as property keys on statistics events, plus a nested group of
 * message texts.
 */
package com.obraren.business.statistics;

public class StatKey {
    public static final String pushInEntranceSource = "push_in_entrance_source";
    public static final String isOpen = "is_open";
    public static final String appCversion = "app_cversion";
    public static final String appPversion = "app_pversion";
    public static final String imei = "imei";
    public static final String oaid = "oaid";
    public static final String sdkInt = "sdk_int";
    public static final String errorType = "error_type";
    public static final String pushArouter = "push_arouter";
    public static final String updateActivityChannelValue = "update_activity_channel_value";
    public static final String serverPageUrl = "server_page_url";
    public static final String clientPageUrl = "client_page_url";
    public static final String city = "city";
    public static final String isNatureChannel = "is_nature_channel";
    public static final String attributionStatus = "attribution_status";
    public static final String bChannel = "b_channel";
    public static final String bChannelName = "b_channel_name";
    public static final String sChannel = "s_channel";
    public static final String activityChannel = "activity_channel";
    public static final String sersorsInsertTime = "sersors_insert_time";
    public static final String userId = "user_id";
    public static final String appInstall = "AppInstall";
    public static final String supportGDT = "supportGDT";

    /**
     * Fields declared without final, such as this one and the other push, share, tab and sign-in
     * keys, can be reassigned at runtime. Any reassignment changes the key for every later reader.
     */
    public static String sourcePath = "source_path";
    public static String pushState = "push_state";
    public static String pushArriveId = "push_arrive_id";
    public static String pushArriveName = "push_arrive_name";
    public static String pushArriveSecondName = "push_arrive_second_name";
    public static String pushCenterClickId = "push_ceter_click_ID";
    public static String pushCenterClickName = "push_ceter_click_name";
    public static final String isPushByBackground = "is_push_by_background";
    public static final String pushSponsor = "push_sponsor";
    public static String sharePlatform = "share_platform";
    public static String viewPageTabId = "view_page_tab_id";
    public static String viewPageTabName = "view_page_tab_name";
    public static final String popId = "pop_id";
    public static final String popTitle = "pop_title";
    public static final String popButtonElement = "pop_button_element";
    public static final String popStyleAd = "pop_style_ad";
    public static String signInEntranceSource = "sign_in_entrance_source";
    /**
     * Same value as StatEvent.ifAllowNotification, so the event name and this property key are the
     * same string.
     */
    public static final String ifAllowNotificationKey = "if_allow_notification";

    /**
     * Interface fields are implicitly public static final, so these texts are constants like the
     * keys above.
     */
    public interface Messages {
        String configH5TestDomain = "配置h5测试域名";
        String routeJumpFailed = "路由跳转失败";
    }
}
