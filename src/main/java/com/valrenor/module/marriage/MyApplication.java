/*
 * Application entry point that sets up app-wide libraries once per process. The static block
 * registers the default pull-to-refresh header before any SmartRefreshLayout is built. onCreate
 * runs the base class setup and then init, which creates the shared cached thread pool, makes
 * Logger print only in debug builds, and starts the utility, crash, slide-back, X5 web, HTTP and
 * map SDKs in a fixed order. initCloudChannel registers the device with the push service and logs
 * the result.
 */
package com.valrenor.module.marriage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.base.BaseApplication;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.SdCardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.youngfeng.snake.Snake;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyApplication extends BaseApplication {

    static {
        // A static initializer runs when the class is loaded, before onCreate, so every refresh
        // layout in the app gets this header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.color_main, android.R.color.white);
                //指定为经典Header
                return new ClassicsHeader(context);
            }
        });
    }

    /**
     * Shared pool assigned in init; it stays null until onCreate has run.
     */
    public static ExecutorService FULL_TASK_EXECUTOR = null;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        //初始化线程池 不设置最大线程数
        FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();

        // Every log entry is tagged with the app_name string, and thread info is left out.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .tag(getString(R.string.app_name))
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Priority and tag are ignored: every message is printed in debug builds and none
                // in release builds.
                return AppUtils.isAppDebug();
            }
        });
        // Stores the application for the utility library's later calls, such as Utils.getApp() in
        // the adapters.
        Utils.init(this);
        initCrash();
        Snake.init(this);

        // Both callbacks are empty, so nothing reacts to the result of the X5 setup.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
        HttpUtil.init(this);
        SDKInitializer.initialize(this);
    }

    @SuppressLint("MissingPermission")
    private void initCrash() {
        // Debug builds skip crash capture; release builds write crash logs to the directory
        // SdCardUtil returns for AppConfig.LOG_PATH.
        if (AppUtils.isAppDebug()) {
            return;
        }
        CrashUtils.init(SdCardUtil.getSavedDir(AppConfig.LOG_PATH));
    }

    /**
     * The factory is initialised before the service is fetched from it; registration is
     * asynchronous, and its outcome only reaches the log under the push tag.
     */
    private void initCloudChannel(Context applicationContext) {
        Log.e("push", "init cloudchannel");
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("push", "init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // On failure the error code and message are logged together so the cause can be
                // read from logcat.
                Log.e("push", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

}
