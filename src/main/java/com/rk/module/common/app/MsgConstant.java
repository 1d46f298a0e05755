/*
 * Integer codes carried in MessageEvent and read by subscribers through getMsgWhat().
 */
package com.rk.module.common.app;

public class MsgConstant {

    public static final int MESSAGE_INTENT = 1001;
    public static final int MESSAGE_NEW_VERSION = 1002;
    public static final int MESSAGE_INVALID_TOKEN = 1003;
}
