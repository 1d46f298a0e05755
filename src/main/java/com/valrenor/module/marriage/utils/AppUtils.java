/*
 * Derives a login flag and display labels from values in the default SPUtils store, and checks
 * mobile number format.
 */
package com.valrenor.module.marriage.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class AppUtils {
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
    }

    public static String getUserSex() {
        // An empty gender gives the same label as male; any other non-empty value gives the second
        // label.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("user_gender"))) {
            return "男";
        } else {
            return "male".equals(SPUtils.getInstance().getString("user_gender")) ? "男" : "女";
        }
    }

    public static String getUserStatus() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("user_status"))) {
            return "";
        } else if ("00".equals(SPUtils.getInstance().getString("user_status"))) {
            return "未提交";
        } else if ("01".equals(SPUtils.getInstance().getString("user_status"))) {
            return "待审核";
        } else if ("02".equals(SPUtils.getInstance().getString("user_status"))) {
            return "已认证";
        } else if ("03".equals(SPUtils.getInstance().getString("user_status"))) {
            return "已驳回";
        } else if ("04".equals(SPUtils.getInstance().getString("user_status"))) {
            return "已禁用";
        } else {
            return "";
        }
    }

    public static String getUserType() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("user_post"))) {
            return "";
        } else {
            // user_type is read only when user_post is not member.
            return "member".equals(SPUtils.getInstance().getString("user_post")) ? "新婚人群" :
                    ("ca".equals(SPUtils.getInstance().getString("user_type")) ? "公益大使" : "行业代表");
        }
    }

    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) return false;
        // matches needs the whole string to fit: 13812345678 passes, while 12812345678 fails on
        // the second digit and a 12-digit number fails on length.
        return mobile.matches("[1][3456789]\\d{9}");
    }
}
