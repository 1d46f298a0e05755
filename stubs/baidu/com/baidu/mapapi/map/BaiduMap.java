/* Plain stand-in for the Baidu map's state: markers added and the status it was moved to. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private MapStatusUpdate status;
    private boolean myLocationEnabled;

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    /**
     * Records the update at once, ignoring millis; Baidu's map animates over them.
     */
    public void animateMapStatus(MapStatusUpdate update, int millis) {
        status = update;
    }

}
