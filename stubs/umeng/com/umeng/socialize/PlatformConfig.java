/* Plain stand-in for UMeng's platform keys. */
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }
}
