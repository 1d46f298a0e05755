/*
 * Integer codes carried by MessageEvent between senders and receivers; BankCardEditActivity posts
 * MESSAGE_ADD_BANK_CARD_SUCCESS after both adding and modifying a card.
 */
package com.valrenor.module.marriage.constant;

public class MsgConstant {

    /**
     * Success codes sit below 17 and failure codes at 17 and 19; a receiver that tells events
     * apart by code needs every value in this class to stay distinct.
     */
    public static final int MESSAGE_UPLOAD_SUCCESS =                    1;
    public static final int MESSAGE_LOCATION_SUCCESS =                  2;
    public static final int MESSAGE_GET_UPLOAD_URL_SUCCESS =            3;
    public static final int MESSAGE_PARSE_DATA_SUCCESS =                5;

    public static final int MESSAGE_UPLOAD_FAIL =                       17;
    public static final int MESSAGE_GET_UPLOAD_URL_FAIL =               19;

    public static final int MESSAGE_CHANGE_CITY_SUCCESS =               10001;//选择城市成功
    public static final int MESSAGE_REGISTER_SUCCESS =                  10002;//注册成功
    public static final int MESSAGE_LOGIN_SUCCESS =                     10003;//登录成功
    public static final int MESSAGE_LOGIN_OUT_SUCCESS =                 10004;//退出登录成功
    public static final int MESSAGE_CHANGE_USER_INFO_SUCCESS =          10005;//修改用户信息成功
    public static final int MESSAGE_CHANGE_USER_STATE_SUCCESS =         10006;//修改用户状态成功

    /**
     * Codes from 20001 cover data refresh and list actions, kept apart from the 10001 range for
     * user and city changes.
     */
    public static final int MESSAGE_REFRESH_DATA =                      20001;//刷新数据
    public static final int MESSAGE_SHOUCANG_ACTION =                   20002;//收藏操作
    public static final int MESSAGE_ADD_BANK_CARD_SUCCESS =             20003;//添加银行卡
}
