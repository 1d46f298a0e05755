/*
 * Wraps the Baidu location client so that one call yields one located result or one failure. The
 * constructor builds the client from getLocationClientOption and registers locationListener on it.
 * startLocation (re)starts the client and reports detecting; locationListener then forwards a
 * usable fix to the caller's LocationListener as succeed, or anything else as failed, and stops
 * the client after each result.
 */
package com.rk.module;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位工具
 */
public class LocationUtils {
    /**
     * Created once in the constructor and shared by start, stop and isStarted.
     */
    private LocationClient locationClient = null;

    /**
     * Registered on the client in the constructor; each callback ends with stopLocation, so a new
     * fix needs another startLocation call.
     */
    BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 收到一次结果后即停止定位; only a GPS, network or offline fix is a location, any other
            // type carries an error code
            if (null == location || location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation) {
                listener.failed();
                stopLocation();
            } else {
                listener.succeed(location);
                stopLocation();
            }
        }
    };

    /**
     * Receives every detecting, succeed and failed report; the callbacks use it without a null
     * check, so it must be set before the client starts.
     */
    private LocationListener listener;

    /**
     * Options are built before the client, because the client takes them at construction.
     */
    public LocationUtils(Context context, LocationListener listener) {
        if (null == listener) new NullPointerException("LocationListener can't be null");
        this.listener = listener;
        locationClient = new LocationClient(context, getLocationClientOption(context));
        locationClient.registerLocationListener(locationListener);
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // Stopping a running client first means a repeated call restarts the request instead of
        // stacking a second one.
        if (isStarted()) stopLocation();
        locationClient.start();
        listener.detecting();
    }


    /**
     * 停止定位
     */
    public void stopLocation() {
        locationClient.stop();
    }

    /**
     * Reports the Baidu client's own state, so it turns false after the stop issued on each
     * result.
     */
    public boolean isStarted() {
        return locationClient.isStarted();
    }

    /****
     *
     * 获取百度定位的的相关配置
     * **/
    private LocationClientOption getLocationClientOption(Context context) {
        // High-accuracy mode, BD-09 lat/long coordinates and address data apply to every request
        // this client makes.
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setCoorType("bd09ll");//设置返回的定位结果坐标系
        mOption.setIsNeedAddress(true);//需要地址信息
        mOption.setIgnoreKillProcess(true);//stop的时候不杀死定位进程
        return mOption;
    }

    /**
     * Callbacks arrive in this order: detecting on start, then one of succeed or failed for each
     * result.
     */
    public interface LocationListener {
        /**
         * 探测中
         */
        void detecting();

        /**
         * 成功
         *
         * @param location
         */
        void succeed(BDLocation location);

        /**
         * 失败
         */
        void failed();
    }


}
