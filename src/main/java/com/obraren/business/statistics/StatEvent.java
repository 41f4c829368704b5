/*
 * Holds the string constants used as statistics event names.
 */
package com.obraren.business.statistics;

public class StatEvent {
    /**
     * Callers use these values exactly as written, so case and spelling count. For example,
     * applicationList is "Application_list", while testApplicationList is all lower case.
     */
    public static final String pushArrive = "push_arrive";
    public static final String pushEvent = "PushEvent";
    public static final String pushBarClick = "push_bar_click";
    public static final String pushCenterClick = "push_ceter_click";
    public static final String shareClick = "share_click";
    public static final String dropDownRefresh = "drop_down_refresh";
    public static final String popShow = "pop_show";
    public static final String popClick = "pop_click";
    public static final String clickSignInEntrance = "click_sign_in_entrance";
    public static final String testApplicationList = "test_application_list";
    public static final String ifAllowNotification = "if_allow_notification";
    public static final String clickPushSwitch = "click_push_switch";
    public static final String clickPushSwitchResult = "click_push_switch_result";
    public static final String loginResult = "login_result";
    public static final String pageviewStart = "pageview_start";
    public static final String errorCollect = "error_collect";
    public static final String setActivityChannelToScenesdk = "set_activity_channel_to_scenesdk";
    public static final String adShowMine = "ad_show_mine";
    public static final String adClickMine = "ad_click_mine";
    public static final String applicationList = "Application_list";
    public static final String homepageUrlCompare = "homepage_url_compare";
}
