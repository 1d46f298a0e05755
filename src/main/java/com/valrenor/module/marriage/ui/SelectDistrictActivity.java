/*
 * Shows the districts carried inside the AddressBean passed under ADDRESS_LIST and returns the
 * tapped one under ADDRESS. initData builds the adapter through initView, initTitle and
 * initLocation. initListener then attaches the tap handler to that adapter, so initData must have
 * run first. The returned district gets the parent city's province id, city id and name.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.DistrictSelectAdapter;
import com.valrenor.module.marriage.bean.AddressBean;
import com.rk.module.common.bean.MessageEvent;

import java.util.List;

public class SelectDistrictActivity extends BaseActivity {
    @BindView(R.id.rvDistrice)
    RecyclerView rvDistrice;
    /**
     * This is the same list the adapter shows, so a tapped position indexes it directly.
     */
    private List<AddressBean> addressBeans;
    private DistrictSelectAdapter districtSelectAdapter;
    /**
     * The incoming city. SelectCityActivity fills in its cityId and provinceId before sending it.
     */
    private AddressBean city;
    public static final String ADDRESS_LIST = "address_list";
    public static final String ADDRESS = "address";

    @Override
    protected int getLayout() {
        return R.layout.activity_select_district;
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }

    @Override
    protected void initListener() {

        districtSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                searchTip(addressBeans.get(position));
            }
        });
    }

    private void initView() {
        initTitle();
        // 选择区域

    }

    private void initTitle() {
        city = (AddressBean) getIntent().getSerializableExtra(ADDRESS_LIST);
        if (city==null||city.getDistrict() == null) {
            // doFinish only schedules the close. The code below still runs and builds the adapter.
            doFinish();
        }
        // with no city the list stays empty while the screen closes
        addressBeans = city == null ? null : city.getDistrict();
        setTitle("区县选择");

        initLocation();
    }

    private void initLocation() {
        // Despite the method's name, this only creates the adapter and the list layout and does no
        // locating.
        districtSelectAdapter = new DistrictSelectAdapter(addressBeans);
        rvDistrice.setLayoutManager(new LinearLayoutManager(this));
        rvDistrice.setAdapter(districtSelectAdapter);
    }


    @Override
    protected void initData() {
        initView();

    }

    private void searchTip(AddressBean addressBean) {
        Intent intent = new Intent();
        // Changes the district bean taken from the list in place before returning it.
        addressBean.setProvinceId(city.getProvinceId());
        addressBean.setCityId(city.getCityId());
        addressBean.setCityName(city.getName());
        intent.putExtra(ADDRESS, addressBean);
        setResult(RESULT_OK, intent);
        doFinish();
    }

    @Override
    public void doFinish() {
        finish();
        overridePendingTransition(R.anim.no_move, R.anim.fade_out);

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without setResult, so the caller receives a cancelled result.
        doFinish();
    }


}
