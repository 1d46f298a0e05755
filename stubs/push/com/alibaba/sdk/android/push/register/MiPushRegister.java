/* Plain stand-in for Alibaba push's vendor channel: no vendor service here, nothing registers. */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static boolean register(Context context, String appId, String appKey) {
        return false;
    }
}
