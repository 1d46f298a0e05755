/*
 * Holds permission name strings for push messaging as constants.
 */
package com.rk.module;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.valrenor.marriage.allowance.permission.C2D_MESSAGE";
        public static final String MESSAGE="com.valrenor.marriage.allowance.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.valrenor.marriage.allowance.permission.MIPUSH_RECEIVE";
    }
}
