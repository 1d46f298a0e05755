package com.rk.module;

import com.baidu.mapapi.model.LatLng;

/**
 * Coordinate conversions between Baidu's BD-09 and the GCJ-02 that Gaode and Tencent maps use.
 */
public final class PositionUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private PositionUtil() {
    }

    public static LatLng bd09_To_Gcj02(double bdLat, double bdLon) {
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
