/*
 * Initializes the Umeng SDK with the configured app key, the channel "zhgy" and the phone device
 * type, obtains the UMShareAPI instance, then registers the WeChat app ID and secret.
 */
package com.rk.module.share;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class UMengShareHelper {

    /*在Application中进行的初始化操作需要:
     * UMConfigure.init初始化SDK
     * 设置各个平台的appKey*/
    public static void initUMengShare(Context context) {
        UMConfigure.init(context, AppShareConfig.UM_APPKEY, "zhgy", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMShareAPI.get(context);
        //微信 appid appsecret
        PlatformConfig.setWeixin(AppShareConfig.WX_APP_ID, AppShareConfig.WX_APP_SECRET);
    }
}
