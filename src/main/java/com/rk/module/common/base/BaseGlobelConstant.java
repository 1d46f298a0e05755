/*
 * Keys and fixed values shared across modules; the private constructor throws, so the class cannot
 * be instantiated, even through reflection.
 */
package com.rk.module.common.base;

public class BaseGlobelConstant {
    /**
     * 用户名
     */
    public static final String USER_NAME		= "user_name";
    /**
     * 用户密码
     */
    public static final String USER_PASSWORD	= "user_password";

    public static final String KEY_FIRST = "first";

    /**
     * Preference key that BaseApplication reads to set CurrentEnv.
     */
    public static final String APP_ENVIRONMENT = "app_environment";

    public static final String APP_VERSION_NAME = "app_version_name";

    public static final String CITY_NAME = "北京";

    private BaseGlobelConstant() {
        throw new UnsupportedOperationException("该类不能被实例化");
    }

}
