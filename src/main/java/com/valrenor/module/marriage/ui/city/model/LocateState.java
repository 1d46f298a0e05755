/*
 * Integer codes for the three states of a location lookup: locating, succeeded, failed.
 */
package com.valrenor.module.marriage.ui.city.model;

public class LocateState {
    /**
     * 定位中
     */
    public static final int LOCATING = 111;
    /**
     * 定位成功
     */
    public static final int SUCCESS = 888;
    /**
     * 定位失败
     */
    public static final int FAILED = 666;
}
