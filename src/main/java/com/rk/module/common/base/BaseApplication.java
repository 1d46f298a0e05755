/*
 * Application subclass that runs process-wide setup at startup and exposes itself through
 * getIns(). onCreate first hooks main-looper message logging, then initialises Utils and file
 * access in every process. Only when PackageUtils.shouldInit returns true does it store the
 * instance, read the environment setting and start ARouter.
 */
package com.rk.module.common.base;

import android.app.Application;
import android.os.Looper;
import android.util.Printer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rk.module.common.app.AppException;
import com.rk.module.common.utils.AppPreferencesUtils;
import com.rk.module.common.utils.FileUtil;
import com.rk.module.common.utils.LogMonitor;
import com.rk.module.common.utils.PackageUtils;
import com.rk.module.common.utils.Utils;

public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    /**
     * Environment index, default 1; onCreate replaces it with the stored APP_ENVIRONMENT value.
     */
    public static int CurrentEnv = 1;

    public static final String LANGUAGE_TYPE = "language_type";

    public static final String ROOT_PACKAGE = "com.rk.module";

    public static BaseApplication getIns() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The main Looper prints a line starting with ">>>>> Dispatching" before each message and
        // "<<<<< Finished" after it, so LogMonitor is started and removed around every main-thread
        // message.
        Looper.getMainLooper().setMessageLogging(new Printer() {
            private static final String START = ">>>>> Dispatching";
            private static final String END = "<<<<< Finished";

            @Override
            public void println(String x) {
                if (x.startsWith(START)) {
                    LogMonitor.getInstance().startMonitor();
                }
                if (x.startsWith(END)) {
                    LogMonitor.getInstance().removeMonitor();
                }
            }
        });
        // utils 初始化
        Utils.init(this);
        // 初始化文件访问权限
        FileUtil.initFileAccess();
        if (PackageUtils.shouldInit(this)) {
            sInstance = this;
            Utils.init(this);
            // The current value is passed as the default, so with nothing stored it stays 1; a
            // stored non-numeric string makes parseInt throw NumberFormatException.
            CurrentEnv =
                    Integer.parseInt(AppPreferencesUtils.getConfig(BaseGlobelConstant.APP_ENVIRONMENT, String
                            .valueOf(CurrentEnv)));
            if (Utils.isAppDebug()) {
                // 这两行必须写在init之前，否则这些配置在init过程中将无效
                ARouter.openDebug();
                ARouter.openLog();
            }
            // 初始化路由框架
            ARouter.init(this);
            if (Utils.isAppDebug()) {
                Thread.setDefaultUncaughtExceptionHandler(AppException.getAppExceptionHandler());
            }
        }
    }



}
