/*
 * Application start-up that wires the app's SDKs together. Push registration and its notification
 * channel run in every process. Routing, crash handling, the browser core and the saved language
 * are set up only when PackageUtils.shouldInit allows it. Statistics, sharing and the map SDK are
 * set up afterwards, again in every process.
 */
package com.rk.module;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.StatService;
import com.rk.module.common.app.AppException;
import com.rk.module.common.base.BaseApplication;
import com.rk.module.common.bean.ELanguage;
import com.rk.module.common.utils.AppPreferencesUtils;
import com.rk.module.common.utils.PackageUtils;
import com.rk.module.common.utils.TLog;
import com.rk.module.common.utils.Utils;
import com.rk.module.share.UMengShareHelper;
import com.tencent.smtt.sdk.QbSdk;

import java.util.Locale;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs ahead of the shouldInit check, so each process of the app registers with the push
        // service.
        initCloudChannel(this);
        if (PackageUtils.shouldInit(this)) {

            // A saved "app_environment" value overrides the default CurrentEnv; a stored value
            // that is not an integer makes parseInt throw during start-up.
            CurrentEnv = Integer.parseInt(AppPreferencesUtils.getConfig("app_environment", String.valueOf(CurrentEnv)));

            // Debug mode and logging must be switched on before ARouter.init to take effect.
            if (Utils.isAppDebug()) {
                ARouter.openDebug();
                ARouter.openLog();
            }
            ARouter.init(this);
            // The custom crash handler is installed only in debug builds.
            if (Utils.isAppDebug())
                Thread.setDefaultUncaughtExceptionHandler(AppException.getAppExceptionHandler());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                // An empty builder installs a VM policy with no checks, replacing any policy set
                // earlier.
                StrictMode.setVmPolicy(builder.build());
            }

            initX5();

            // Applies the saved language at start-up, with Chinese when none is saved.
            shiftLanguage(ELanguage.typeFromWhat(AppPreferencesUtils.getConfig("language_type", ELanguage.Chinese.what())));
        }
        // Set outside the shouldInit block, so these run in every process.
        StatService.setDebugOn(true);
        UMengShareHelper.initUMengShare(this);

        /***map init***/
        SDKInitializer.initialize(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installed in attachBaseContext so the extra dex files are loaded before onCreate runs
        // code from them.
        MultiDex.install(this);
    }

    /**
     * Sets both the JVM default locale and the resources locale; a language outside the two cases
     * keeps the current locale, but the configuration is still re-applied.
     */
    public void shiftLanguage(ELanguage language) {
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        switch (language) {
            case Chinese:
                Locale.setDefault(Locale.CHINESE);
                configuration.locale = Locale.CHINESE;
                break;
            case English:
                Locale.setDefault(Locale.ENGLISH);
                configuration.locale = Locale.ENGLISH;
                break;
        }
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    private void initX5() {
        // Both callbacks only log, so start-up does not wait on or react to the browser core
        // result.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override

            public void onViewInitFinished(boolean isX5) {

                // x5內核初始化完成的回调

                TLog.e(" onViewInitFinished is " + isX5);

            }

            @Override

            public void onCoreInitFinished() {

                TLog.e(" onCoreInitFinished is ");
            }

        };

        //x5内核初始化接口

        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initCloudChannel(Context applicationContext) {
        // The channel is created before the push service registers, so notifications can be posted
        // to it.
        createNotificationChannel();
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Success and failure are only logged; start-up continues either way.
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                // 初始化成功
                Log.i("push", "init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // 初始化失败
                Log.e("push", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        MiPushRegister.register(applicationContext, "MIPUSH_APP_ID", "MIPUSH_APP_KEY"); // 初始化小米辅助推送
        HuaWeiRegister.register(this); // 接入华为辅助推送
        MeizuRegister.register(applicationContext, "MEIZU_ID", "MEIZU_KEY"); // 接入魅族辅助推送
    }

    private void createNotificationChannel() {
        // 创建Notification Channel(渠道)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String channelId = "1";
            NotificationChannel channel = new NotificationChannel(channelId, "notification channel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("notification description");
            channel.enableLights(true); // 开启指示灯，如果设备有的话。
            channel.setLightColor(Color.RED); // 设置指示灯颜色
            channel.enableVibration(true); //开启震动
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // delay.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});// 设置震动频率
            notificationManager.createNotificationChannel(channel);
        }

    }

}
