/*
 * Shows a short toast, skipping null or empty messages so no blank toast appears.
 */
package com.rk.module.common.utils;

import com.blankj.utilcode.util.ToastUtils;

public final class RKToastUtil {
    private RKToastUtil() {
    }

    public static void showShortToast(String message) {
        if (StringUtils.isEmpty(message)) return;
        ToastUtils.showShort(message);
    }
}
