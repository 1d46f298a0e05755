/*
 * A screen that only loads activity_demo and sets its title from the str_about string; its
 * listener and event hooks do nothing.
 */
package com.valrenor.module.marriage.ui;

import com.valrenor.module.marriage.R;
import com.rk.module.common.bean.MessageEvent;

public class DemoActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_demo;
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.str_about));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }

}
