/* Plain stand-in for Alibaba push's Huawei vendor channel: no vendor service here, nothing registers. */
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static boolean register(Application application) {
        return false;
    }
}
