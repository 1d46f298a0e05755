/*
 * Converts languages to and from ints by declaration order, so reordering constants renumbers
 * them.
 */
package com.rk.module.common.bean;

/**
 * @Description: 语言
 */
public enum ELanguage {
    Chinese,//中文
    English; //英文

    public static ELanguage typeFromWhat(int what) {
        // Values outside 0..1 throw ArrayIndexOutOfBoundsException.
        return values()[what];
    }

    public int what() {
        return this.ordinal();
    }
}
