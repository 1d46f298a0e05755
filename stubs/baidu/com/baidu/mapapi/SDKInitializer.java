/* Plain stand-in for the Baidu map SDK's set-up (a map renderer, not rebuilt). */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
