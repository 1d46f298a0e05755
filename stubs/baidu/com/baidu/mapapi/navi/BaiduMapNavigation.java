/* Plain stand-in for the Baidu map SDK's web navigation: opens the route page in a browser intent. */
package com.baidu.mapapi.navi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {
    public static void openWebBaiduMapNavi(NaviParaOption option, Context context) {
        String uri = "https://map.baidu.com/direction?origin=" + (option.start == null ? ""
                : option.start.latitude + "," + option.start.longitude)
                + "&destination=" + option.end.latitude + "," + option.end.longitude + "&mode=driving";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no browser installed
        }
    }
}
