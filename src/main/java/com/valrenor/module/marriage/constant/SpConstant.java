/*
 * String key constants for account, profile, location and first-open values. Every key text is
 * distinct, and code that writes an entry and code that reads it back must use the same constant.
 */
package com.valrenor.module.marriage.constant;

public class SpConstant {
    public static final String SP_PASSWORD = "password";//登录密码的SHA-256
    public static final String SP_TOKEN = "token";//令牌
    public static final String SP_USER_ACCOUNT = "user_account";//用户账号
    public static final String SP_USER_AVATAR = "user_avatar";//用户头像
    public static final String SP_USER_STATUS = "user_status";//用户状态
    public static final String SP_USER_NICK_NAME = "user_nick_name";//用户昵称
    public static final String SP_USER_POST = "user_post";
    public static final String SP_USER_GENDER = "user_gender";//用户性别
    public static final String SP_USER_TYPE = "user_type";//用户类型
    public static final String FIRST_LOCATION = "first_location";
    public static final String SHOW_USER_PRIVATE = "show_user_private";
    /**
     * City, city code and province code are separate keys, so updating one of them leaves the
     * other two unchanged.
     */
    public static final String SP_USER_LOCATION_CITY = "user_location_city";//当前选中城市
    public static final String SP_USER_LOCATION_CITY_CODE = "user_location_city_code";//当前选中城市ID
    public static final String SP_USER_LOCATION_PROVINCE_CODE = "user_location_province_code";//当前选中省份ID
    public static final String SP_USER_OPEN_APP_FIRST = "user_open_app_first";//首次打开APP
}
