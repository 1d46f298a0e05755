/*
 * Base for this module's screens: it runs setup hooks in a fixed order, manages a shared title bar
 * and a single progress dialog, and handles token expiry for every subclass. onCreate calls
 * initToolbar, then initData, then initListener after the parent's onCreate. Subclasses can
 * therefore build views and adapters in initData and attach listeners to them in initListener.
 * Events arrive in onBaseMessageEvent: MESSAGE_INVALID_TOKEN is handled here, and every other
 * message is passed to the subclass's onMessageEvent. Each title-bar helper does nothing when the
 * layout lacks the views it needs.
 */
package com.valrenor.module.marriage.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.view.MyProgressDialog;
import com.rk.module.common.base.CommonBaseActivity;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.utils.ActivityUtil;
import com.youngfeng.snake.annotations.EnableDragToClose;

import org.greenrobot.eventbus.EventBus;

import static com.rk.module.common.app.MsgConstant.MESSAGE_INVALID_TOKEN;

/**
 * 基类
 */
@EnableDragToClose
@SuppressLint("Registered")
public abstract class BaseActivity extends CommonBaseActivity {
    /**
     * Every title-bar field is nullable because the binding looks these views up optionally, and a
     * layout without a title bar leaves them null.
     */
    @Nullable
    @BindView(R2.id.rlBack)
    RelativeLayout rlBack;//返回键
    @Nullable
    @BindView(R2.id.tvTitle)
    TextView tvTitle;//标题
    @Nullable
    @BindView(R2.id.tvRight)
    TextView tvRight;//右侧文本
    @Nullable
    @BindView(R2.id.ivRight)
    ImageView ivRight;//右侧图片
    @Nullable
    @BindView(R2.id.rlRight)
    RelativeLayout rlRight;//右侧按钮

    @Nullable
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    private MyProgressDialog progressDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initData, so a subclass's setTitle or setRight calls in initData win over
        // these defaults.
        initToolbar();
        initData();
        initListener();
    }

    @Override
    protected void onBaseMessageEvent(MessageEvent event) {
        if (null == event) {
            return;
        }

        switch (event.getMsgWhat()) {
            case MESSAGE_INVALID_TOKEN:
                // getLocalClassName gives the class name relative to the package, and the checks
                // below are substring matches on it.
                String className = getLocalClassName();
                LogUtils.e(className);
                // Screens other than these four are replaced by LoginActivity. Example:
                // BankCardListActivity opens login and finishes, while LoginActivity stays open.
                // In both cases the stored token is then set to "" and the logout message is
                // posted.
                if (!className.contains("MainActivity") && !className.contains("WelcomeActivity")
                        && !className.contains("LoginActivity") && !className.contains("RegisterActivity")) {
                    ActivityUtil.to(this, LoginActivity.class);
                    finish();
                }
                SPUtils.getInstance().put("token", "");
                EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_LOGIN_OUT_SUCCESS));
                break;

            default:
                // Through this method, subclasses get every message except MESSAGE_INVALID_TOKEN.
                onMessageEvent(event);
                break;
        }
    }

    /**
     * 默认风格
     */
    protected void initToolbar() {
        // If any of the five views is missing, the layout's own visibilities are left as they are.
        if (null == rlBack
                || null == tvTitle
                || null == tvRight
                || null == rlRight
                || null == ivRight) {
            return;
        }
        rlBack.setVisibility(View.VISIBLE);//返回
        tvRight.setVisibility(View.GONE);
        rlRight.setVisibility(View.GONE);
    }

    /**
     * 设置toolbar 背景
     *
     * @param drawableId
     */
    protected void setToolbarBg(int drawableId) {
        if (null == toolbar) {
            return;
        }
        toolbar.setBackgroundResource(drawableId);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    protected void setTitle(String title) {
        // This overload takes a String, so a String argument picks it over
        // Activity.setTitle(CharSequence) and the text goes to tvTitle.
        if (null == tvTitle) {
            return;
        }

        // A null or empty title clears the text.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    /**
     * Overrides Activity.setTitleColor, but the argument is a color resource id resolved through
     * getResources, not a color value.
     */
    @Override
    public void setTitleColor(int redId) {
        if (null == tvTitle) {
            return;
        }

        tvTitle.setTextColor(getResources().getColor(redId));
    }

    protected void setRightColor(int redId) {
        if (null == tvRight) {
            return;
        }

        tvRight.setTextColor(getResources().getColor(redId));
    }

    /**
     * 设置右侧文本,点击回调doRight
     *
     * @param title
     */
    protected void setRight(String title) {
        if (null == tvRight || null == rlRight) {
            return;
        }

        // Text mode and icon mode exclude each other: this one hides rlRight and shows tvRight,
        // and the drawable overload does the reverse.
        rlRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(TextUtils.isEmpty(title) ? "" : title);

    }

    protected void setRight(int drawableId) {
        if (null == tvRight || null == rlRight || null == ivRight) {
            return;
        }

        tvRight.setVisibility(View.GONE);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(drawableId);
    }

    /**
     * 其他获取事件
     *
     * @param event
     */
    protected abstract void onMessageEvent(MessageEvent event);

    @Override
    protected abstract int getLayout();

    /**
     * 实现初始化数据接口
     */
    @Override
    protected abstract void initData();

    @Override
    protected abstract void initListener();

    /**
     * Does nothing by default; subclasses override it to react to either right-side view.
     */
    protected void doRight() {
    }

    @Optional
    @OnClick({R2.id.rlBack, R2.id.tvRight, R2.id.rlRight})
    public void baseClick(View view) {
        if (null == view) {
            return;
        }

        int id = view.getId();
        // Both right-side views lead to doRight, and back leads to doFinish.
        if (id == R.id.rlBack) {
            doFinish();
        } else if (id == R.id.tvRight) {
            doRight();
        } else if (id == R.id.rlRight) {
            doRight();
        }
    }

    public void showProgress() {
        // One dialog per screen, so cancelProgress always reaches the one shown.
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(BaseActivity.this);
            // Not cancelable, so the back key does not dismiss it; only cancelProgress does.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * 去掉正在加载动画
     */
    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy runs.
        cancelProgress();
        super.onDestroy();
    }

    public void cancelProgress() {
        try {
            // Does nothing when no dialog was ever created or it is already hidden; any exception
            // from dismiss is printed and swallowed.
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
