/*
 * Lets the user pick a city from a list read out of a local city database, with a side letter bar
 * that jumps to the first city under a letter and a locate entry filled from a stored location.
 * Two intent flags steer what a pick does: CITY_CHANGE saves the city to preferences and posts a
 * change event, and DISTRICT_SELECT opens SelectDistrictActivity under request code 11 and later
 * forwards the district it returns. Without the district step, the picked name goes back to the
 * caller under CITY_KEY. initData builds the adapter that the letter and click listeners then use.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.AddressBean;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.city.adapter.CityListAdapter;
import com.valrenor.module.marriage.ui.city.db.DBManager;
import com.valrenor.module.marriage.ui.city.model.City;
import com.valrenor.module.marriage.ui.city.model.LocateState;
import com.valrenor.module.marriage.ui.city.view.SideLetterBar;
import com.valrenor.module.marriage.utils.AddressUtils;
import com.valrenor.module.marriage.utils.ConstantFiled;
import com.google.gson.Gson;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.utils.ActivityUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市列表
 */
public class SelectCityActivity extends BaseActivity {
    /**
     * Read in initTitle as the city shown on the title bar's right side, and used again as the
     * result extra that holds the picked name.
     */
    public static final String CITY_KEY = "city_key";
    /**
     * When the caller omits it, this defaults to true, so a plain launch saves the pick to
     * preferences.
     */
    public static final String CITY_CHANGE = "city_change";
    /**
     * Defaults to false. When it is true and the name resolves to an AddressBean, the pick goes on
     * to the district screen instead of returning.
     */
    public static final String DISTRICT_SELECT = "district_select";
    @BindView(R.id.listview_all_city)
    ListView mListView;
    @BindView(R.id.side_letter_bar)
    SideLetterBar mLetterBar;
    private CityListAdapter mCityAdapter;
    private List<City> mAllCities;
    private DBManager dbManager;
    private boolean isChangeCity = true;
    private boolean districtSelect = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_city;
    }


    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }

    @Override
    protected void initListener() {
    }


    private void initView() {
        initTitle();
        // 选择城市
        TextView overlay = findViewById(R.id.tv_letter_overlay);
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // mCityAdapter is only assigned later in initData. This line runs only when a
                // letter is touched, and by then the adapter is set.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

    }

    private void initTitle() {
        String city = getIntent().getStringExtra(CITY_KEY);
        isChangeCity = getIntent().getBooleanExtra(CITY_CHANGE, true);
        districtSelect = getIntent().getBooleanExtra(DISTRICT_SELECT, false);

        // A missing or empty extra falls back to the default city.
        if (TextUtils.isEmpty(city)) {
            setRight(ConstantFiled.DEFAULT_CITY);
        } else {
            setRight(city);
        }
        setTitle("城市选择");
    }

    private void initLocation() {
        // Reads the location saved as JSON under first_location and rebuilds it as a BDLocation
        // with Gson.
        BDLocation bdLocation = new Gson().fromJson(SPUtils.getInstance().getString("first_location"), BDLocation.class);
        if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getCity())) {
            // Both branches report SUCCESS. The 市 suffix is stripped, so 杭州市 shows as 杭州. A
            // missing location or city name falls back to the default city.
            mCityAdapter.updateLocateState(LocateState.SUCCESS, bdLocation.getCity().replace("市", ""));
        } else {
            mCityAdapter.updateLocateState(LocateState.SUCCESS, ConstantFiled.DEFAULT_CITY);
        }
    }

    @Override
    protected void initData() {
        initView();

        dbManager = new DBManager(this);

        // The city list is read only after copyDBFile has run on the same manager.
        dbManager.copyDBFile();
        mAllCities = dbManager.getAllCities();
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mListView.setAdapter(mCityAdapter);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String cityName) {
                searchTip(cityName);
            }

            @Override
            public void onLocateClick() {
                // LOCATING is replaced at once by the SUCCESS that initLocation sets, because the
                // location comes from preferences and not from a new fix.
                mCityAdapter.updateLocateState(LocateState.LOCATING, null);
                initLocation();
            }
        });

        initLocation();
    }

    private void searchTip(String cityName) {
        // An empty name is ignored and the screen stays open.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        if (isChangeCity) {
            // If the name does not resolve, nothing is saved and no event is posted, but the name
            // is still returned further down.
            AddressBean addressBean = AddressUtils.getCity(this, cityName);
            if (addressBean != null) {

                // Preferences are rewritten only when the city code differs from the stored one.
                // The change event is posted either way, so picking the city already stored still
                // notifies listeners.
                if (!addressBean.getId().equals(SPUtils.getInstance().getString("user_location_city_code"))) {
                    SPUtils.getInstance().put("user_location_city", addressBean.getName().replace("市", ""));
                    SPUtils.getInstance().put("user_location_city_code", addressBean.getId());
                    // A parent id of -1 is stored as an empty province code.
                    if ("-1".equals(addressBean.getPid())) {
                        SPUtils.getInstance().put("user_location_province_code", "");
                    } else {
                        SPUtils.getInstance().put("user_location_province_code", addressBean.getPid());
                    }
                }
                EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_CHANGE_CITY_SUCCESS));
            }
        }


        if (districtSelect) {
            AddressBean addressBean = AddressUtils.getCity(this, cityName);

            if (addressBean != null) {
                // Copies the bean's own id and parent id into cityId and provinceId, so that
                // SelectDistrictActivity can copy them onto the chosen district.
                addressBean.setCityId(addressBean.getId());
                addressBean.setProvinceId(addressBean.getPid());
                Intent addressIntent = new Intent();
                addressIntent.putExtra(SelectDistrictActivity.ADDRESS_LIST, addressBean);
                ActivityUtil.to(this, SelectDistrictActivity.class, addressIntent, 11);
                // Returns without setting a result. The reply arrives in onActivityResult under
                // request code 11.
                return;
            }
        }

        Intent intent = new Intent();
        intent.putExtra(CITY_KEY, cityName);
        setResult(RESULT_OK, intent);
        doFinish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply closes this screen. Backing out of the district list leaves the
        // city list open for another pick.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra(SelectDistrictActivity.ADDRESS);
            Intent intent = new Intent();
            // The district bean is passed on unchanged under the ADDRESS key, not CITY_KEY, so
            // callers that use the district step read a different extra.
            intent.putExtra(SelectDistrictActivity.ADDRESS, addressBean);
            setResult(RESULT_OK, intent);
            doFinish();
        }
    }


    @Override
    public void doFinish() {
        finish();
        // The fade-out transition is applied right after finish. Back presses also close the
        // screen through this method.
        overridePendingTransition(R.anim.no_move, R.anim.fade_out);

    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
