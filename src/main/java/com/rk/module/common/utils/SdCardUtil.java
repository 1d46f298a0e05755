package com.rk.module.common.utils;

import java.io.File;

public final class SdCardUtil {
    private SdCardUtil() {
    }

    /**
     * Creates the folder when it is missing and returns its path.
     */
    public static String getSavedDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
        return dir.getPath();
    }
}
