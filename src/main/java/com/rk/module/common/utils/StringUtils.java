/*
 * True for null or zero-length text, through Android's TextUtils.
 */
package com.rk.module.common.utils;

import android.text.TextUtils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }
}
