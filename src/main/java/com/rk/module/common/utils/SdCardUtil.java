package com.rk.module.common.utils;

import com.blankj.utilcode.util.FileUtils;

public final class SdCardUtil {
    private SdCardUtil() {
    }

    /**
     * Creates the folder when it is missing and returns its path.
     */
    public static String getSavedDir(String path) {
        FileUtils.createOrExistsDir(path);
        return path;
    }
}
