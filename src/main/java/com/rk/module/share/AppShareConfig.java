/*
 * Holds string constants: the Umeng app key passed to UMConfigure.init, the WeChat ID and secret
 * passed to PlatformConfig.setWeixin, keys for other platforms, and codes for kinds of share
 * content.
 */
package com.rk.module.share;

public class AppShareConfig {
    public static final String UM_APPKEY = "YOUR_UMENG_APP_KEY";
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static final String WB_APP_ID = "YOUR_WEIBO_APP_ID";
    public static final String WB_APP_SECRET = "YOUR_WEIBO_APP_SECRET";

    /**
     * The six content codes run from "1" to "6" and are all distinct, so any one of them
     * identifies a content type on its own.
     */
    public static final String SHARE_TEXT = "1";
    public static final String SHARE_PIC = "2";
    public static final String SHARE_PIC_9 = "3";
    public static final String SHARE_URL = "4";
    public static final String SHARE_VIDEO = "5";
    public static final String SHARE_MUSIC = "6";

}
