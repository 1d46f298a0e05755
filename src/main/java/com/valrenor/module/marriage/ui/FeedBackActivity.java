/*
 * Collects feedback text and, if it is not empty, shows a progress indicator for one second, then
 * hides it, closes the screen and shows a success toast.
 */
package com.valrenor.module.marriage.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valrenor.module.marriage.R;
import com.rk.module.common.bean.MessageEvent;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.etFeedback)
    EditText etFeedback;

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        setTitle("意见反馈");
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btnFeedback)
    public void onViewClicked() {
        postData();
    }

    private void postData() {
        String content = etFeedback.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input is treated as empty and nothing else
        // happens.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的建议");
            return;
        }
        showProgress();
        // The Handler is created on the UI thread, so the delayed closing runs there after 1000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelProgress();
                doFinish();
                ToastUtils.showShort("提交成功");
            }
        }, 1000L);
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }
}
