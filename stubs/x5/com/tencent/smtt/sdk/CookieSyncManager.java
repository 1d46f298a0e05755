/* Plain stand-in for the X5 engine's cookie sync: the system CookieManager flushes. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;

public class CookieSyncManager {
    private static CookieSyncManager instance;

    /**
     * The context is ignored, and one shared instance serves all callers.
     */
    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) instance = new CookieSyncManager();
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) throw new IllegalStateException("createInstance must be called first");
        return instance;
    }

    public void sync() {
        CookieManager.getInstance().flush();
    }
}
