/*
 * Holds server endpoint URLs and builds the request parameters for the update check and login.
 * Each URL is built by prefixing ApiServiceBean.GetService() once, when the class loads, so a
 * later change to that base is not reflected in these constants.
 */
package com.rk.module.common.http.api;

import com.lzy.okgo.model.HttpParams;
import com.rk.module.common.http.ApiServiceBean;

import java.util.HashMap;
import java.util.Map;

public class RKApi {

    public static final String API_CHECK_UPDATE = ApiServiceBean.GetService() + "client/common/findAppVersion";

    public static final String API_UPLOAD = ApiServiceBean.GetService() + "/file/batch/up";

    /**
     * 登录接口
     */
    //威海环境
    public static final String API_LOGIN = ApiServiceBean.GetService() + "weihai/User/login";

    /**
     * 检查更新接口，需要传入以下参数{appType：”android”}
     */
    public static HttpParams paramsCheckUpdate() {
        HttpParams params = new HttpParams();
        params.put("appType", "android");
        return params;
    }

    /**
     * Builds the login form body, with userId under "account" and userPwd under "password"; each
     * call returns a new HashMap, and null arguments are stored as given.
     */
    public static Map<String, String> mapLogin(String userId, String userPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("account", userId);
        params.put("password", userPwd);
        return params;
    }
}
