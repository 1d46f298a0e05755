/*
 * Base for fragments that share an optional header: toolbar, back area, title, a right-side text
 * button and a right-side icon button. After the view exists, onViewCreated passes the toolbar to
 * ImmersionBar.setTitleBar, hides the back and right controls, and then calls the subclass hooks
 * initData and initListener in that order. Messages from the common base reach the subclass unless
 * they carry the invalid-token code. Taps on either right-side control go to doRight.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.valrenor.module.marriage.R2;
import com.gyf.barlibrary.ImmersionBar;
import com.rk.module.common.base.CommonBaseFragment;
import com.rk.module.common.bean.MessageEvent;

import static com.rk.module.common.app.MsgConstant.MESSAGE_INVALID_TOKEN;

public abstract class BaseFragment extends CommonBaseFragment {

    /**
     * Every header view is nullable because a subclass layout may leave it out. Each setter below
     * returns early when its view is missing.
     */
    @Nullable
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @Nullable
    @BindView(R2.id.rlBack)
    RelativeLayout rlBack;
    @Nullable
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @Nullable
    @BindView(R2.id.tvRight)
    TextView tvRight;
    @Nullable
    @BindView(R2.id.rlRight)
    RelativeLayout rlRight;
    @Nullable
    @BindView(R2.id.ivRight)
    ImageView ivRight;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (null != toolbar)
            ImmersionBar.setTitleBar(activity, toolbar);

        // The header is reset before initData, so a setTitle or setRight call made there is not
        // hidden again afterwards.
        initToolbar();
        initData();
        initListener();
    }


    @Override
    protected void onBaseMessageEvent(MessageEvent message) {
        if (message == null) return;
        // 1003 的消息不交给子类处理
        if (message.getMsgWhat() != MESSAGE_INVALID_TOKEN)
            onMessageEvent(message);
    }

    protected abstract void onMessageEvent(MessageEvent message);

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void initListener();

    private void initToolbar() {
        // All five header views must be present. If any one is missing, nothing is hidden, not
        // even the views that exist.
        if (null == rlBack || null == tvTitle || null == tvRight || null == rlRight || null == ivRight) return;
        rlBack.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        rlRight.setVisibility(View.GONE);
    }


    protected void setToolbarBg(int src) {
        if (null == toolbar) return;
        toolbar.setBackgroundResource(src);
    }

    protected void setTitle(String title) {
        if (null == tvTitle) return;
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    protected void setTitleColor(int id) {
        if (null == tvTitle) return;
        tvTitle.setTextColor(getResources().getColor(id));
    }

    protected void setRightColor(int id) {
        if (null == tvRight) return;
        tvRight.setTextColor(getResources().getColor(id));
    }

    /**
     * The text and icon variants exclude each other: showing one hides the other container, so the
     * later call wins.
     */
    protected void setRight(String title) {
        if (null == tvRight || null == rlRight) return;
        rlRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    protected void setRight(int src) {
        if (null == tvRight || null == rlRight || null == ivRight) return;
        tvRight.setVisibility(View.GONE);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(src);
    }

    /**
     * Bound to both tvRight and rlRight, and marked optional so binding does not fail on layouts
     * without them. It routes to doRight, which does nothing unless overridden.
     */
    @Optional
    @OnClick({R2.id.tvRight, R2.id.rlRight})
    public void baseClick() {
        doRight();
    }

    protected void doRight() {

    }
}
