/* Plain stand-in for Baidu's statistics service (an online service, not rebuilt): counts page visits, sends nothing. */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static boolean debug;
    private static int resumed;

    public static void setDebugOn(boolean on) {
        debug = on;
    }

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
    }
}
