/*
 * Target of the /module_test/test_activity route. The injected routeBean JSON is parsed back into
 * a RouteBean, and its string and the injected num are shown on the two buttons. Clicks reach
 * onClick but do nothing.
 */
package com.valrenor.module.marriage;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valrenor.module.marriage.ui.BaseActivity;
import com.google.gson.Gson;
import com.rk.module.common.bean.MessageEvent;

@Route(path = "/module_test/test_activity")
public class RouteTestActivity extends BaseActivity {

    @BindView(R2.id.btn_one)
    Button btn_one;
    @BindView(R2.id.btn_two)
    Button btn_two;
    /**
     * Raw JSON text that initData parses into route.
     */
    @Autowired
    String routeBean;
    @Autowired
    int num;
    RouteBean route;

    @Override
    protected int getLayout() {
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
        // With the values from ModuleTestActivity, routeString goes on btn_one and num 11 shows as
        // "11" on btn_two. If routeBean is null, fromJson returns null and the next line throws.
        route = new Gson().fromJson(routeBean, RouteBean.class);
        btn_one.setText(route.getRouteString());
        // Appending "" turns the int into text, because setText(int) would treat the number as a
        // string resource id.
        btn_two.setText(num + "");
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }

    @OnClick({R2.id.btn_one, R2.id.btn_two})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_one) {

        } else if (v.getId() == R.id.btn_two) {

        }
    }

}
