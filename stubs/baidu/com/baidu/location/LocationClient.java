/*
 * Plain stand-in for Baidu's location client (a location device, not rebuilt). start() delivers
 * one location to the registered listeners on the main thread, read from the setting that the
 * start and the tests set: the system properties location.latitude, location.longitude,
 * location.city, location.cityCode, location.district and location.address, as a network fix.
 * With no location.city set it delivers a result with no place and the error code 62 (no basis
 * for a fix, as with no network or no permission), the failure that LocationUtils handles.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context, LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation location = read();
                for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    static BDLocation read() {
        String city = System.getProperty("location.city");
        if (city == null || city.isEmpty()) return new BDLocation(0, 0, null, null, null, null, 62);
        return new BDLocation(Double.parseDouble(System.getProperty("location.latitude", "0")),
                Double.parseDouble(System.getProperty("location.longitude", "0")), city,
                System.getProperty("location.cityCode"), System.getProperty("location.district"),
                System.getProperty("location.address"), BDLocation.TypeNetWorkLocation);
    }
}
