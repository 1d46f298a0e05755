/*
 * Builds a map app's navigation URI from the caller's coordinates and opens it in that one app.
 * Each start method only shapes its own URI and passes it to open, which checks the install first.
 */
package com.rk.module;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Starts navigation in the Baidu, Gaode or Tencent map app; when that app is not installed, says
 * so instead.
 */
public final class MapUtil {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    private MapUtil() {
    }

    private static void open(Context context, String packageName, String appName, String uri) {
        // When the package is missing, a short toast names the app and no intent is sent to the
        // absent app.
        if (!AppUtils.isAppInstalled(packageName)) {
            ToastUtils.showShort("您尚未安装" + appName);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Fixing the package keeps the URI from opening in any other app that handles the same
        // scheme.
        intent.setPackage(packageName);
        // Needed when the context is not an activity, such as the application context; starting an
        // activity from such a context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Destination in BD-09. */
    public static void startNaviBaidu(Context context, String lat, String lng) {
        // For lat "39.9" and lng "116.4" the URI ends "destination=39.9,116.4&mode=driving"; the
        // strings are inserted as given and are not checked.
        open(context, PN_BAIDU_MAP, "百度地图", "baidumap://map/direction?destination=" + lat + "," + lng + "&mode=driving");
    }

    /** Destination in GCJ-02. */
    public static void startNaviGao(Context context, String lat, String lng) {
        open(context, PN_GAODE_MAP, "高德地图", "androidamap://route?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0");
    }

    /** Route plan in GCJ-02; null parts are left out. */
    public static void startNaviTeng(Context context, String type, String from, String fromcoord, String to,
            String toName, String tocoord, String policy, String referer) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=").append(type);
        if (from != null) uri.append("&from=").append(from);
        if (fromcoord != null) uri.append("&fromcoord=").append(fromcoord);
        if (to != null) uri.append("&to=").append(to);
        if (toName != null && !toName.isEmpty()) uri.append("&to=").append(toName);
        if (tocoord != null) uri.append("&tocoord=").append(tocoord);
        if (policy != null) uri.append("&policy=").append(policy);
        if (referer != null) uri.append("&referer=").append(referer);
        open(context, PN_TENCENT_MAP, "腾讯地图", uri.toString());
    }
}
