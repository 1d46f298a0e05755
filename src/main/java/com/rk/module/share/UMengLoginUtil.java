/*
 * Starts a third-party login as soon as an instance is built. The constructor stores the activity,
 * platform and listener, then asks the Umeng share API for the user's profile on that platform,
 * with authorization required first. The asynchronous callback turns the returned map into a
 * UMengThirdLogin, or null on failure, and hands it to the listener.
 */
package com.rk.module.share;

import android.app.Activity;
import android.util.Log;

import com.rk.module.share.bean.UMengThirdLogin;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMengLoginUtil {
    private Activity activity;
    private SHARE_MEDIA platform;
    private OnThirdLoginListener loginListener;

    public UMengLoginUtil(Activity activity, SHARE_MEDIA platform, OnThirdLoginListener loginListener) {
        this.activity = activity;
        this.platform = platform;
        this.loginListener = loginListener;
        loginThird();
    }

    private void loginThird() {
        UMShareConfig config = new UMShareConfig();
        // This is set on the activity's UMShareAPI before getPlatformInfo runs, so the profile
        // request requires authorization on the platform.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        /** 添加登录和获取用户信息的回调*/
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("UMengLoginUtil", "登录开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.e("UMengLoginUtil", "登录完成");
                UMengThirdLogin bean = new UMengThirdLogin();
                // The uid comes from a different map key per platform: id for SINA, openid for QQ
                // and unionid for WEIXIN. Any other platform leaves the uid unset, while name,
                // gender and icon are still copied.
                if (platform == SHARE_MEDIA.SINA) {//新浪微博登录
                    bean.setUid(data.get("id"));
                } else if (platform == SHARE_MEDIA.QQ) {//qq登录
                    bean.setUid(data.get("openid"));
                } else if (platform == SHARE_MEDIA.WEIXIN) {//微信登录
                    bean.setUid(data.get("unionid"));
                }
                bean.setName(data.get("screen_name"));
                bean.setGender(data.get("gender"));
                bean.setIconurl(data.get("profile_image_url"));
                loginListener.onThirdLogin(bean);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.e("UMengLoginUtil", "登录失败");
                // Error and cancel both report null, so a listener can only tell success by a
                // non-null bean and cannot tell error from cancel.
                loginListener.onThirdLogin(null);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.e("UMengLoginUtil", "登录取消");
                loginListener.onThirdLogin(null);
            }
        });
    }

    public interface OnThirdLoginListener {
        void onThirdLogin(UMengThirdLogin bean);
    }
}
