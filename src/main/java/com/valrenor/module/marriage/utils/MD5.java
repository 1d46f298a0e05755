package com.valrenor.module.marriage.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public final class MD5 {
    private MD5() {
    }

    /**
     * The MD5 digest of the text as 32 lower-case hex digits.
     */
    public static String get32MD5Str(String str) {
        return EncryptUtils.encryptMD5ToString(str).toLowerCase(Locale.ROOT);
    }
}
