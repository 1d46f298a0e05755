/* Plain stand-in for the Baidu map SDK's navigation request. */
package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

public class NaviParaOption {
    LatLng start;
    LatLng end;

    public NaviParaOption startPoint(LatLng point) {
        start = point;
        return this;
    }

    public NaviParaOption endPoint(LatLng point) {
        end = point;
        return this;
    }
}
