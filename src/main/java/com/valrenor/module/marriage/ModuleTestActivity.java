/*
 * Test screen whose two buttons reach onClick through the view binding. The first button fills a
 * RouteBean, turns it into JSON with Gson and opens the /module_test/test_activity route, passing
 * the JSON and an int as extras. The second button and the lifecycle hooks do nothing.
 */
package com.valrenor.module.marriage;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valrenor.module.marriage.ui.BaseActivity;
import com.google.gson.Gson;
import com.rk.module.common.bean.MessageEvent;

public class ModuleTestActivity extends BaseActivity {

    /**
     * Annotations take R2 ids while onClick compares against R ids, because ButterKnife in library
     * modules needs constant values for annotation arguments.
     */
    @BindView(R2.id.btn_one)
    Button btn_one;
    @BindView(R2.id.btn_two)
    Button btn_two;

    @Override
    protected int getLayout() {
        // RouteTestActivity inflates this same layout, so both screens have btn_one and btn_two.
        return R.layout.activity_module_test;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }

    @OnClick({R2.id.btn_one, R2.id.btn_two})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_one) {
            RouteBean routeBean = new RouteBean();
            routeBean.setRouteInt(100);
            routeBean.setRouteString("sdklfjkl");

            // RouteTestActivity reads these extras by key: num arrives as 11, and routeBean as
            // JSON whose routeString ends up as btn_one's text.
            ARouter.getInstance().build("/module_test/test_activity")
                    .withInt("num", 11)
                    .withString("routeBean", new Gson().toJson(routeBean))
                    .navigation();
        } else if (v.getId() == R.id.btn_two) {

        }
    }

}
