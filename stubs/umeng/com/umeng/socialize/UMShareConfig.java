/* Plain stand-in for UMeng's share settings. */
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuth;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuth = need;
    }
}
