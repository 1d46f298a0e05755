/*
 * Settings screen: it shows the disk cache size and the app version, hides the logout button when
 * nobody is logged in, and handles every row tap in onViewClicked. The profile and password rows
 * send logged-out users to LoginActivity instead. Content rows open ContentDetailActivity with a
 * title extra and a key extra. The update check compares the server version with the installed
 * version code and posts MESSAGE_NEW_VERSION on EventBus when a newer one exists. Clearing the
 * cache and logging out each ask for confirmation first.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.valrenor.module.marriage.utils.AppUtils;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.bean.NewVersion;
import com.rk.module.common.glide.GetDiskCacheSizeTask;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.http.api.RKApi;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.SdCardUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import static com.rk.module.common.app.MsgConstant.MESSAGE_NEW_VERSION;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tvCatch)
    TextView tvCatch;
    @BindView(R.id.tvVersionName)
    TextView tvVersionName;
    @BindView(R.id.btnLoginOut)
    Button btnLoginOut;


    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }



    @Override
    protected void initData() {
        setTitle(getString(R.string.str_setting));
        // Visibility is set only once, here, and is not refreshed if the login state changes while
        // the screen is open.
        if (AppUtils.isLogin()) {
            btnLoginOut.setVisibility(View.VISIBLE);
        } else {
            btnLoginOut.setVisibility(View.GONE);
        }
        setCacheSize();
        // The fully qualified name is needed because the imported AppUtils is the project's own
        // class, the one that supplies isLogin.
        tvVersionName.setText("V" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
    }

    private void setCacheSize() {
        // The task is given the text view and measures the saved-image directory. It runs again
        // after a cache clear to refresh the figure.
        GetDiskCacheSizeTask getDiskCacheSizeTask = new GetDiskCacheSizeTask(tvCatch);
        getDiskCacheSizeTask.execute(new File(SdCardUtil.getSavedDir(AppConfig.DEFAULT_SAVE_IMAGE_PATH)));
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }

    private void checkUpdate() {
        // Read before the request, so that the callback compares against the installed version
        // code.
        int versionCode = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
        new HttpUtil<NewVersion>(SettingActivity.this, true) {
        }.get(RKApi.API_CHECK_UPDATE, RKApi.paramsCheckUpdate(), new HttpCallBack<NewVersion>() {
            @Override
            public void onSuccess(NewVersion result) {
                // A version that is not a whole number makes parseInt throw, and the empty catch
                // then shows nothing at all.
                try {
                    // The server version is parsed as an integer. With installed code 11, a server
                    // "12" posts the event and a server "11" shows the up-to-date toast. A
                    // non-empty URL is also required.
                    if (result != null && Integer.parseInt(result.getVersion()) > versionCode && !TextUtils.isEmpty(result.getUrl())) {
                        EventBus.getDefault().post(new MessageEvent<>(MESSAGE_NEW_VERSION, result));
                    } else {
                        ToastUtils.showShort(R.string.str_is_new);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // A failed request shows the same up-to-date toast as a current version.
                ToastUtils.showShort(R.string.str_is_new);

            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    @OnClick({R.id.rlChangeUserInfo, R.id.rlChangePassword, R.id.rlAbout, R.id.rlCheckUpdate,
            R.id.rlUserXieyi, R.id.rlYinsi, R.id.rlYijian, R.id.rlKefu, R.id.rlCatch, R.id.btnLoginOut})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlChangeUserInfo) {//基本信息
            // Editing the profile requires login. Without it, LoginActivity opens and the row's
            // own screen does not.
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(this, LoginActivity.class);
                return;
            }
            ActivityUtil.to(this, UserInfoChangeActivity.class);

        } else if (view.getId() == R.id.rlChangePassword) {//修改密码
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(this, LoginActivity.class);
                return;
            }
            ActivityUtil.to(this, ChangPasswordActivity.class);
        } else if (view.getId() == R.id.rlAbout) { //关于我们
            // ContentDetailActivity receives a display title and a key string. The About, user
            // agreement, privacy and customer service rows differ only in these two extras.
            Intent intent = new Intent();
            intent.putExtra("title", "关于我们");
            intent.putExtra("key", "aboutUs");
            ActivityUtil.to(this, ContentDetailActivity.class, intent);

        } else if (view.getId() == R.id.rlCheckUpdate) { //检查更新
            checkUpdate();

        } else if (view.getId() == R.id.rlUserXieyi) { //用户协议
            Intent intent = new Intent();
            intent.putExtra("title", "用户协议");
            intent.putExtra("key", "userAgreement");
            ActivityUtil.to(this, ContentDetailActivity.class, intent);

        } else if (view.getId() == R.id.rlYinsi) {//隐私政策
            Intent intent = new Intent();
            intent.putExtra("title", "隐私政策");
            intent.putExtra("key", "privacyPolicy");
            ActivityUtil.to(this, ContentDetailActivity.class, intent);

        } else if (view.getId() == R.id.rlYijian) {//意见反馈
            Intent intent = new Intent();
            // Feedback opens with an empty intent that carries no extras.
            ActivityUtil.to(this, FeedBackActivity.class, intent);

        } else if (view.getId() == R.id.rlKefu) { //联系客服
            Intent intent = new Intent();
            intent.putExtra("title", "联系客服");
            intent.putExtra("key", "customService");
            ActivityUtil.to(this, ContentDetailActivity.class, intent);

        } else if (view.getId() == R.id.rlCatch) { //清除缓存
            DialogUtil.showDialog(this, "您确定要清除缓存数据吗？", new DialogUtil.DialogListener() {
                @Override
                public void onSureClick() {
                    // The progress indicator stays up until the delayed refresh cancels it.
                    showProgress();
                    // Glide's disk cache has to be cleared off the main thread, so the clear runs
                    // on a separate thread.
                    Thread t = new Thread(() -> clearCache());
                    t.start();
                    // The refresh runs on a timer and does not wait for the thread. 1000 ms after
                    // the start, the size is measured again and the progress indicator hidden,
                    // whether or not clearing has finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCacheSize();
                            cancelProgress();
                        }
                    }, 1000);

                }

                @Override
                public void onCancleClick() {
                }
            });

        } else if (view.getId() == R.id.btnLoginOut) { //退出登录
            DialogUtil.showDialog(this, "您确定要退出登录吗？", new DialogUtil.DialogListener() {
                @Override
                public void onSureClick() {
                    // Logout blanks the stored token and broadcasts the logout event before
                    // closing this screen.
                    SPUtils.getInstance().put("token", "");
                    EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_LOGIN_OUT_SUCCESS));
                    doFinish();
                }

                @Override
                public void onCancleClick() {

                }
            });

        }
    }

    private void clearCache() {
        // Runs on the worker thread started from the clear-cache confirmation.
        Glide.get(this).clearDiskCache();
    }

}
