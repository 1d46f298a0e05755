/*
 * Runs the splash screen: it loads a start-up ad image, asks for storage and location permissions,
 * then works out and stores the user's province and city codes before opening the main screen.
 * Once permissions are granted, doWork fetches the open regions, and getAddress then either reuses
 * a cached location or starts a new fix. The location path ends in locationSuccess, which checks
 * the stored codes against the regions and schedules a 2-second timer. The timer posts event 1001,
 * and onMessageEvent reacts to it by cancelling the timer and calling toMain.
 */
package com.valrenor.module.marriage.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.AdList;
import com.valrenor.module.marriage.bean.AddressBean;
import com.valrenor.module.marriage.bean.Region;
import com.valrenor.module.marriage.utils.AddressUtils;
import com.valrenor.module.marriage.utils.ConstantFiled;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Progress;
import com.orhanobut.logger.Logger;
import com.rk.module.LocationUtils;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.notification.RKNotificationManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Setting;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@EnableDragToClose(false)
public class WelcomeActivity extends BaseActivity {

    @BindView(R2.id.ivWelcome)
    ImageView ivWelcome;

    /**
     * Created lazily in locationSuccess and set back to null by cancelTimer, so each visit to
     * locationSuccess either reuses the timer or makes a new one.
     */
    private Timer timer = null;
    private static final long DELAY_TIME = 2000;
    /**
     * Holds the open-region list from the last successful getAddress call; it stays null if that
     * request failed, which makes locationSuccess skip its region check.
     */
    private Region region;

    @Override
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {
        // The ad request runs alongside the permission flow and does not wait for it, so it uses
        // whatever city code is already saved, which may be empty on a first launch.
        getAdData();
        checkPermission();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
        // Only code 1001 is handled, the same code refreshTimerTask posts; other events are
        // ignored here.
        if (messageEvent.getMsgWhat() == 1001) {
            cancelTimer();
            toMain();
        }
    }

    /**
     * 获取广告接口
     */
    private void getAdData() {
        new HttpUtil<AdList>(this, false) {
        }.get(MarriageApi.API_FIND_ADVERTISEMENT_LIST, MarriageApi.paramsFindAdvertisementList("startUp", SPUtils.getInstance().getString("user_location_city_code")), new HttpCallBack<AdList>() {
            @Override
            public void onSuccess(AdList adList) {
                // The ad list must be non-null and non-empty; only its first entry is shown, and
                // if the list is empty or the request fails the layout's own image stays in place.
                if (adList != null && adList.getAdvertisementList() != null && adList.getAdvertisementList().size() > 0) {
                    GlideUtil.centerCrop(WelcomeActivity.this, ivWelcome, MarriageApi.API_IMAGE + adList.getAdvertisementList().get(0).getImage());
                }
            }

            @Override
            public void onError(String resultCode, String msg) {

            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    @Override
    public void doFinish() {
        finish();
        // The splash fades out while the next screen stays still, matching the fade-in set in
        // toMain.
        overridePendingTransition(R.anim.no_move, R.anim.fade_out);
    }

    /**
     * 检查存储和定位权限
     */
    private void checkPermission() {

        AndPermission.with(this)
                .runtime()
                .permission(
                        Permission.Group.STORAGE,
                        Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The location flow starts only from here or after a return from settings
                        // with every permission granted, so the location code can assume access
                        // was allowed.
                        doWork();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                        // A permission that was denied for good leads to the settings dialog; an
                        // ordinary denial shows a toast and closes the splash.
                        if (AndPermission.hasAlwaysDeniedPermission(WelcomeActivity.this, permissions)) {
                            settingTip();
                        } else {
                            ToastUtils.showLong(getString(R.string.str_permission_tip, "存储或定位"));
                            doFinish();
                        }
                    }
                })
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                        // The request waits on the executor until the user picks a button in
                        // permissionTip's dialog.
                        permissionTip(executor);
                    }
                })
                .start();
    }

    /**
     * 设置后返回tip
     */
    private void settingTip() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title(getString(R.string.str_tip))
                .content(getString(R.string.str_permission_tip, "存储或定位"))
                .positiveText(getString(R.string.str_to_setting))
                .positiveColor(getResources().getColor(R.color.color_main))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        AndPermission.with(WelcomeActivity.this)
                                .runtime()
                                .setting()
                                .onComeback(new Setting.Action() {
                                    @Override
                                    public void onAction() {
                                        // The check passes only if all four storage and location
                                        // permissions are granted; otherwise the dialog comes
                                        // back, so the user keeps being offered settings until
                                        // access is granted or they pick exit.
                                        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            doWork();
                                        } else {
                                            settingTip();
                                        }
                                    }
                                })
                                .start();
                    }
                })
                .negativeText(getString(R.string.str_exit))
                .negativeColor(getResources().getColor(R.color.color_gray))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Leaving the app is the only other way out of this dialog, because it
                        // cannot be dismissed by back or by tapping outside.
                        AppUtils.exitApp();
                    }
                }).build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 申请权限前的说明tip
     */
    private void permissionTip(final RequestExecutor executor) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title(getString(R.string.str_tip))
                .content(getString(R.string.str_permission_tip, "存储或定位"))
                .positiveText(getString(R.string.str_open))
                .positiveColor(getResources().getColor(R.color.color_main))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Resumes the paused request so the system permission prompt appears.
                        executor.execute();
                    }
                })
                .negativeText(getString(R.string.str_exit))
                .negativeColor(getResources().getColor(R.color.color_gray))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The pending request is cancelled before the app exits.
                        executor.cancel();
                        AppUtils.exitApp();
                    }
                }).build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 获取可用收区域的接口
     */
    private void getAddress() {
        new HttpUtil<Region>(this, false) {
        }.get(MarriageApi.API_FIND_AVAILABLE_REGION, null, new HttpCallBack<Region>() {
            @Override
            public void onSuccess(Region result) {
                region = result;
                // A city in the "first_location" cache skips a new location fix; for example, a
                // cached city from an earlier launch goes straight to locationSuccess.
                BDLocation bean = new Gson().fromJson(SPUtils.getInstance().getString("first_location"), BDLocation.class);
                if (bean != null && !TextUtils.isEmpty(bean.getCity())) {
                    locationSuccess();
                } else {
                    startLocation();
                }
            }

            @Override
            public void onError(String resultCode, String msg) {
                // The same cache check runs on failure, so a failed region request still reaches
                // the main screen, just without the region check.
                BDLocation bean = new Gson().fromJson(SPUtils.getInstance().getString("first_location"), BDLocation.class);
                if (bean != null && !TextUtils.isEmpty(bean.getCity())) {
                    locationSuccess();
                } else {
                    startLocation();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        new LocationUtils(getApplicationContext(), new LocationUtils.LocationListener() {
            @Override
            public void succeed(BDLocation location) {

                // The raw fix is cached before it is checked, so the next launch can reuse it in
                // getAddress.
                SPUtils.getInstance().put("first_location", new Gson().toJson(location));

                if (location != null && !TextUtils.isEmpty(location.getCity())) {
                    AddressBean bean = AddressUtils.getCity(WelcomeActivity.this, location.getCity());
                    if (bean != null) {
                        // A parent id of "-1" is saved as an empty province code instead of being
                        // stored as is.
                        if ("-1".equals(bean.getPid())) {
                            SPUtils.getInstance().put("user_location_province_code", "");
                        } else {
                            SPUtils.getInstance().put("user_location_province_code", bean.getPid());
                        }
                        // Each "市" is removed from the matched city name before it is saved.
                        SPUtils.getInstance().put("user_location_city", bean.getName().replace("市", ""));
                        SPUtils.getInstance().put("user_location_city_code", bean.getId());
                    } else {
                        // A city name that AddressUtils cannot match falls back to the default
                        // province, city and city code.
                        SPUtils.getInstance().put("user_location_province_code", ConstantFiled.DEFAULT_PROVINCE_CODE);
                        SPUtils.getInstance().put("user_location_city", ConstantFiled.DEFAULT_CITY);
                        SPUtils.getInstance().put("user_location_city_code", ConstantFiled.DEFAULT_CITY_CODE);
                    }
                } else {
                    LogUtils.d(location);
                    SPUtils.getInstance().put("user_location_province_code", "");
                    // With no usable city, both codes are cleared, and the city name is whatever
                    // the fix held, or empty if the fix was null.
                    SPUtils.getInstance().put("user_location_city", location == null ? "" : location.getCity());
                    SPUtils.getInstance().put("user_location_city_code", "");
                }
                locationSuccess();
            }

            @Override
            public void failed() {
                // A failed fix stores the defaults and still moves on, so the splash never stalls
                // waiting for a location.
                SPUtils.getInstance().put("user_location_province_code", ConstantFiled.DEFAULT_PROVINCE_CODE);
                SPUtils.getInstance().put("user_location_city", ConstantFiled.DEFAULT_CITY);
                SPUtils.getInstance().put("user_location_city_code", ConstantFiled.DEFAULT_CITY_CODE);
                locationSuccess();
            }

            @Override
            public void detecting() {

            }
        }).startLocation();
    }

    /**
     * 定位完成
     */
    private void locationSuccess() {
        //关闭通知
        RKNotificationManager.getInstance(getApplicationContext()).cancelAll();

        //处理定位的城市是否在开放城市内
        if (region != null && region.getRegionList() != null
                && region.getRegionList().size() > 0) {
            // The stored city is kept only if its province code matches a region and its city code
            // matches one of that region's children. For example, a correct province with an
            // unlisted city leaves isHave false and resets both codes to the defaults.
            boolean isHave = false;
            for (int i = 0; i < region.getRegionList().size(); i++) {
                if (region.getRegionList().get(i).getCode().equals(SPUtils.getInstance().getString("user_location_province_code"))) {
                    Region.RegionItem regionItem = region.getRegionList().get(i);
                    if (regionItem.getChildren() != null && regionItem.getChildren().size() > 0) {
                        for (int j = 0; j < regionItem.getChildren().size(); j++) {
                            if (regionItem.getChildren().get(j).getCode().equals(SPUtils.getInstance().getString("user_location_city_code"))) {
                                isHave = true;
                            }
                        }
                    }
                }
            }

            // This reset happens only when a non-empty region list was loaded; with no list, the
            // location saved earlier is kept unchecked.
            if (!isHave) {
                SPUtils.getInstance().put("user_location_province_code", ConstantFiled.DEFAULT_PROVINCE_CODE);
                SPUtils.getInstance().put("user_location_city", ConstantFiled.DEFAULT_CITY);
                SPUtils.getInstance().put("user_location_city_code", ConstantFiled.DEFAULT_CITY_CODE);
            }
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The timer task runs on the Timer's own thread, so it only posts an event and leaves the
        // screen change to onMessageEvent.
        timer.schedule(refreshTimerTask(), DELAY_TIME);
    }

    /**
     * 获取信息
     */
    private void doWork() {
        // The region list is fetched first, so locationSuccess can check the location against it.
        getAddress();
    }

    /**
     * 跳转timertask
     */
    private TimerTask refreshTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // The code 1001 has to match the check in onMessageEvent.
                EventBus.getDefault().post(new MessageEvent<>(1001));
            }
        };
    }

    /**
     * 跳转主页
     */
    private void toMain() {
        Intent intent = new Intent();
        intent.setClass(WelcomeActivity.this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and clears the
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The "key_1" extra is forwarded only when it is present, so MainActivity gets whatever
        // the launcher of this screen passed in.
        if (getIntent().getSerializableExtra("key_1") != null) {
            intent.putExtra("key_1", getIntent().getSerializableExtra("key_1"));
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.no_move);
        // The splash is closed after the main screen starts, so back from main does not return
        // here.
        doFinish();
    }

    /**
     * 结束timer
     */
    private void cancelTimer() {
        // A null timer throws a NullPointerException here, which the catch logs instead of passing
        // on.
        try {
            timer.cancel();
            timer = null;
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Back is ignored, so the splash can only be left through the timer, the exit buttons or a
     * denied permission.
     */
    @Override
    public void onBackPressed() {
    }
}
