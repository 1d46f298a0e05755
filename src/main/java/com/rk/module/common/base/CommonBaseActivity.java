/*
 * Abstract base screen that wires each activity into shared services across its lifecycle.
 * onCreate registers with EventBus and AppManager, inflates getLayout(), then binds views, enables
 * drag-to-close, sets up the status bar and injects router arguments. onDestroy undoes the
 * registrations, releases the status bar, cancels requests tagged with the activity and clears
 * caches. MessageEvents with the new-version code are handled here, and every other code goes to
 * the subclass through onBaseMessageEvent.
 */
package com.rk.module.common.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.rk.module.common.R;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.app.AppManager;
import com.rk.module.common.app.MsgConstant;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.bean.NewVersion;
import com.rk.module.common.service.DownloadNewVersionService;
import com.rk.module.common.utils.NewVersionUtil;
import com.rk.module.common.utils.SdCardUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:  AppCompatActivity基类
 */
@EnableDragToClose
@SuppressLint("Registered")
public abstract class CommonBaseActivity extends AppCompatActivity {

    /**
     * 主线程消息处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadMessage(MessageEvent event) {
    }

    /**
     * 消息分发
     *
     * @param event
     */
    protected abstract void onBaseMessageEvent(MessageEvent event);

    /**
     * 布局
     * @return
     */
    protected abstract int getLayout();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    protected ImmersionBar immersionBar;

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so events posted while the rest of setup runs already reach this
        // screen.
        EventBus.getDefault().register(this);
        AppManager.getAppManager().addActivity(this);
        // 界面布局
        setContentView(getLayout());
        // Binding must follow setContentView, since the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        Snake.host(this);
        initImmersionBar();
        routerData();
    }

    @Override
    public void onBackPressed() {
        // Back goes through doFinish, so the keyboard is hidden and the slide-out animation
        // replaces the default.
        doFinish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so the activity leaves AppManager and stops
        // receiving events before it is torn down.
        AppManager.getAppManager().removeActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }

        // 取消网络请求
        OkGo.getInstance().cancelTag(this);

        // 清除图片缓存
        PictureFileUtils.deleteCacheDirFile(this);

        // The shared download folder is cleared when the task's first screen closes, unless the
        // new version is still downloading into it; other screens leave it to their callers.
        if (isTaskRoot() && !ServiceUtils.isServiceRunning(DownloadNewVersionService.class))
            FileUtils.delete(SdCardUtil.getSavedDir(AppConfig.DOWNLOAD_PATH));
    }

    /**
     * ---------------------------------------------对传递过的数据包进行操作------------------------------------------------------
     */

    /**
     * 路由框架参数自动注入
     */
    protected void routerData() {
        ARouter.getInstance().inject(this);
    }

    /**
     * ---------------------------------------------EventBus相关------------------------------------------------------
     */
    /**
     * 针对通用的的MessageEvent进行统一处理
     *
     * @param event
     */
    @Subscribe
    public final void onCommonBaseMessageEvent(MessageEvent event) {
        // Null events are ignored. This subscriber uses EventBus's default posting mode, so it
        // runs on the thread that posted the event, unlike onMainThreadMessage.
        if (event == null) {
            return;
        }
        int what = event.getMsgWhat();
        if (what == MsgConstant.MESSAGE_NEW_VERSION) {
            // The dialog is shown on whichever activity is on top, not necessarily this one; the
            // payload is cast to NewVersion, so an event with this code must carry one.
            NewVersionUtil.show(ActivityUtils.getTopActivity(), (NewVersion)event.getMsgObj());
        } else {
            onBaseMessageEvent(event);
        }
    }


    /**
     * ---------------------------------------------系统相关------------------------------------------------------
     */

    public void doFinish() {
        KeyboardUtils.hideSoftInput(this);
        finish();
        // Called right after finish, so the slide-left/slide-right pair replaces the default exit
        // animation.
        overridePendingTransition(R.anim.snake_slide_in_left, R.anim.snake_slide_out_right);
    }



    /**
     * 延时显示输入法
     * @param view
     */
    public void showKeyBoard(View view) {
        if (view == null) {
            return;
        }
        // The Handler uses the calling thread's Looper, and the keyboard is requested 500 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(view);
            }
        }, 500);

    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        // fitsSystemWindows(true) keeps the layout below the status bar, which is tinted
        // color_main; the result is stored in immersionBar so statusBarDarkFont and onDestroy can
        // reuse it.
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_main);
        immersionBar.init();
    }

    /**
     * 适合亮色状态栏背景，状态栏黑色文字
     *         是否修改状态栏字体颜色
     */
    public void statusBarDarkFont(boolean isDarkFont) {
        // Does nothing when no bar was set up, for example when a subclass overrides
        // initImmersionBar without assigning the field.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(isDarkFont,0.2f).init();
    }

}
