/*
 * Writes error-level log lines, all under the one tag RK.
 */
package com.rk.module.common.utils;

import android.util.Log;

public final class TLog {
    private static final String TAG = "RK";

    private TLog() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
