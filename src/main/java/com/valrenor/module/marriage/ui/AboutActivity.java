/*
 * Shows the about screen: it supplies its layout, and in initData sets the title and fills the
 * version label with the app's version name.
 */
package com.valrenor.module.marriage.ui;

import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.valrenor.module.marriage.R;
import com.rk.module.common.bean.MessageEvent;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tvVersionName)
    TextView tvVersionName;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.str_about));

        // The version name fills the first format specifier in str_version; if that string has
        // none, the name is silently dropped.
        tvVersionName.setText(String.format(getString(R.string.str_version), AppUtils.getAppVersionName()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent msgEvent) {

    }
}
