/*
 * Shared string constants for a default city name and two default codes, read statically.
 */
package com.valrenor.module.marriage.utils;

public class ConstantFiled {

    public static final String DEFAULT_CITY = "太原";
    public static final String DEFAULT_PROVINCE_CODE = "140000";
    public static final String DEFAULT_CITY_CODE = "140100";
}
