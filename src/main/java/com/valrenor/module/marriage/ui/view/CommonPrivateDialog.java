/*
 * Shows a consent dialog whose message carries two tappable titles, each opening
 * ContentDetailActivity with its own title and key extras. The constructor keeps the context for
 * resource lookups and the activity as the start point for navigation. onCreate inflates the
 * layout, binds the views and then builds the spanned text, in that order because the spans are
 * set on the bound TextView.
 */
package com.valrenor.module.marriage.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.ui.ContentDetailActivity;
import com.rk.module.common.utils.ActivityUtil;

/**
 * @Description: 通用弹框
 */
public class CommonPrivateDialog extends Dialog {
    //提示消息
    private TextView tvMsgTip;
    //确定按钮
    private TextView btnSure;
    //取消按钮
    private TextView btnCancel;
    //内容
    private String msgTip;
    //内容2
    private String msgTip2;
    //确定按钮文本
    private String sureText;
    //取消按钮文本
    private String cancelText;
    //上下文
    private Context context;

    private Activity activity;

    /**
     * Both arguments are stored unchecked: context is read when the colour resource is resolved,
     * and activity is passed to ActivityUtil.to only when a link is tapped.
     */
    public CommonPrivateDialog(Context context, Activity activity) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_private);
        //初始化控件
        initView();
        //初始化数据
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // These lookups depend on setContentView having run first in onCreate.
        tvMsgTip = findViewById(R.id.tvMsgTip);
        btnSure = findViewById(R.id.btnSure);
        btnCancel = findViewById(R.id.btnCancel);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        String content = "欢迎使用中婚公益,中婚公益非常重视您的隐私保护和个人信息保护。在使用中婚公益前，请认真阅读《隐私政策》《用户协议》您同意并接受 全部条款后再使用我们的服务。";
        // Span offsets are UTF-16 indices into content. Counting from 0, the first 《 is at 45 and
        // the last 》 at 56, so 45..57 colours both titles, 45..51 is the first six-character title
        // and 51..57 the second. Any edit before or inside them means recomputing all three
        // ranges.
        SpannableString ss = new SpannableString(content);
        //设置字体颜色
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_main)), 45, 57, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置《隐私政策》被点击事件
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Sends the privacy-policy title and key as intent extras, starting the detail
                // screen from the stored activity.
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("key", "privacyPolicy");
                ActivityUtil.to(activity, ContentDetailActivity.class, intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super skips ClickableSpan's default link colour and underline, so
                // the ForegroundColorSpan colour shows and no underline is drawn.
                ds.setUnderlineText(false); //去掉下划线
            }
        }, 45, 51, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置《用户协议》被点击事件
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // Same pattern as the first link, with the user-agreement title and key.
                Intent intent = new Intent();
                intent.putExtra("title", "用户协议");
                intent.putExtra("key", "userAgreement");
                ActivityUtil.to(activity, ContentDetailActivity.class, intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }

        }, 51, 57, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpans, so the
        // titles would be coloured but do nothing.
        tvMsgTip.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tvMsgTip.setText(ss);
    }


}
