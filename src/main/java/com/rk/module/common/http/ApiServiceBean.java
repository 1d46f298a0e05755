/*
 * Holds the HTTP and HTTPS prefixes, the default API base URL and three environment codes, and
 * resolves the service base address. GetService returns the domain stored under MARRIAGE_KEY, or
 * API_URL when nothing is stored, and every environment branch makes that same call. GetUpdateUrl
 * returns an empty string in every branch.
 */
package com.rk.module.common.http;

import com.rk.module.common.base.BaseApplication;
import com.rk.module.common.utils.AppPreferencesUtils;

public class ApiServiceBean {
    public static final String MARRIAGE_KEY = "Lyra";

    public static final String COMMUNICATION = "http://";
    //安全访问
    public static final String COMMUNICATION_SAFE = "https://";
    //api接口
    public static final String API_URL = "https://www.service-host.example/Lyra/";

    /**
     * Codes compared against BaseApplication.CurrentEnv; any value other than 0, 1 or 2 takes the
     * LINE_ENV branch through default.
     */
    public static final int DEV_ENV = 0;
    public static final int TEST_ENV = 1;
    public static final int LINE_ENV = 2;

    public static String GetService() {
        switch (BaseApplication.CurrentEnv) {
            case ApiServiceBean.DEV_ENV:
                return AppPreferencesUtils.getDomainConfig(MARRIAGE_KEY,API_URL);
            case ApiServiceBean.TEST_ENV:
                return AppPreferencesUtils.getDomainConfig(MARRIAGE_KEY,API_URL);
            case ApiServiceBean.LINE_ENV:
            default:
                return AppPreferencesUtils.getDomainConfig(MARRIAGE_KEY,API_URL);
        }
    }

    public static String GetUpdateUrl() {
        switch (BaseApplication.CurrentEnv) {
            case ApiServiceBean.DEV_ENV:
                return "";
            case ApiServiceBean.TEST_ENV:
                return "";
            case ApiServiceBean.LINE_ENV:
            default:
                return "";
        }
    }
}
