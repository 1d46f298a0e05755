/* Plain stand-in for the Baidu map's gesture settings. */
package com.baidu.mapapi.map;

public class UiSettings {
    public void setCompassEnabled(boolean b) {
    }

    public void setRotateGesturesEnabled(boolean b) {
    }

    public void setScrollGesturesEnabled(boolean b) {
    }

    public void setOverlookingGesturesEnabled(boolean b) {
    }

    public void setZoomGesturesEnabled(boolean b) {
    }
}
