/*
 * Shows a store's basic details from a serialized StoreDetail argument: text fields, phone
 * dialing, a website link, and a map section shown only when latitude and longitude are present.
 * initMap sets up baiduMap, and addMark then uses it to place a marker and centre the view.
 * startLocation fills startll asynchronously. The navigation tap shows the route popup when
 * startll is known; otherwise it requests a location fix that reopens the popup on success.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.bean.StoreDetail;
import com.valrenor.module.marriage.ui.BrowserActivity;
import com.rk.module.LocationUtils;
import com.rk.module.SlideBottomNaviPopupWindow;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  店铺详情 基本信息
 */

public class FragmentStoreDetail extends BaseFragment{
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvCellUser)
    TextView tvCellUser;
    @BindView(R.id.tvCellPhone)
    TextView tvCellPhone;
    @BindView(R.id.tvWebAddress)
    TextView tvWebAddress;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rlMap)
    RelativeLayout rlMap;
    private StoreDetail storeDetail;
    /**
     * Set only by initMap, so it stays null when the store has no coordinates.
     */
    private BaiduMap baiduMap;
    /**
     * User's current position; stays null until a location fix arrives and is required before the
     * navigation popup can be shown.
     */
    private LatLng startll;

    @Override
    protected int getLayout() {
        return R.layout.fragment_store_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Throws when arguments are missing, and every later use of storeDetail assumes this cast
        // succeeded.
        storeDetail = (StoreDetail) getArguments().getSerializable("store_detail");

        tvCompany.setText(storeDetail.getName());
        tvAddress.setText(storeDetail.getAddress());
        tvPhone.setText(storeDetail.getCellphone());
        tvContent.setText(storeDetail.getContent());
        tvCellUser.setText(storeDetail.getContacts());
        tvCellPhone.setText(storeDetail.getTelephone());
        tvWebAddress.setText(storeDetail.getOfficialWebsite());

        // Both strings must be non-empty; parseDouble below still throws NumberFormatException on
        // non-numeric text.
        if(!TextUtils.isEmpty(storeDetail.getLat()) && !TextUtils.isEmpty(storeDetail.getLng())){
            rlMap.setVisibility(View.VISIBLE);
            // Must come before addMark, which draws on the baiduMap this call assigns.
            initMap();
            // false only records the position without opening the navigation popup.
            startLocation(false);
            addMark(Double.parseDouble(storeDetail.getLat()), Double.parseDouble(storeDetail.getLng()));
        }else{
            rlMap.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvWebAddress)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("title", storeDetail.getName());
        intent.putExtra("url", storeDetail.getOfficialWebsite());
        ActivityUtil.to(getActivity(), BrowserActivity.class, intent);
    }

    /**
     * One handler serves three views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tvCellPhone, R.id.tvPhone, R.id.ivDaohang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCellPhone:
                callPhone(tvCellPhone.getText().toString().trim());
                break;
            case R.id.tvPhone:
                callPhone(tvPhone.getText().toString().trim());
                break;
            case R.id.ivDaohang:
                showDaohangDialog();
                break;
        }
    }

    private void showDaohangDialog() {
        // Without a fix, the popup is deferred: startLocation(true) calls back into this method
        // once a location arrives, and a failed fix leaves the tap without any visible effect.
        if(startll != null){
            List<Integer> types = new ArrayList<>();
            types.add(0);
            types.add(1);
            // The destination is parsed from the same coordinate strings that initData checked.
            LatLng endPoint = new LatLng(Double.parseDouble(storeDetail.getLat()), Double.parseDouble(storeDetail.getLng()));
            SlideBottomNaviPopupWindow popupWindow = new SlideBottomNaviPopupWindow(activity, types, startll, endPoint);
            popupWindow.showPopupWindow();
        }else{
            startLocation(true);
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return;
        // Dashes are stripped, e.g. "010-1234" becomes "0101234"; ACTION_DIAL only opens the
        // dialer and does not place the call.
        phone = phone.replace("-", "");
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 地图 start
     */
    private void initMap() {
        // Hides the map's second child view when it is an ImageView or ZoomControls; the index
        // depends on the MapView's internal layout.
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfigeration(configuration);
        // Zoom is clamped between level 3 and level 20.
        baiduMap.setMaxAndMinZoomLevel(20.0f, 3.0f);

        UiSettings settings = baiduMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setScrollGesturesEnabled(true);
        settings.setOverlookingGesturesEnabled(false);
        settings.setZoomGesturesEnabled(true);
    }

    /**
     * 添加定位marker
     */
    private void addMark(Double lat, Double longi) {
        LatLng latLng = new LatLng(lat, longi);
        MarkerOptions option1 = new MarkerOptions()
                .position(latLng)
                .draggable(false);
        option1.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_station));
        option1.animateType(MarkerOptions.MarkerAnimateType.grow);
        baiduMap.addOverlay(option1);

        // Centres on the marker at zoom 15, animated over 1200 ms.
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(latLng, 15.0f);
        baiduMap.animateMapStatus(status, 1200);
    }

    private void startLocation(final boolean daohang){
        LocationUtils locationUtils = new LocationUtils(activity, new LocationUtils.LocationListener() {
            @Override
            public void succeed(BDLocation bdLocation) {
                // A null result is ignored, so startll keeps any earlier value.
                if(bdLocation != null){
                    startll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    // Only the navigation path passes true, so the popup never opens on its own
                    // from the initial fetch.
                    if(daohang){
                        showDaohangDialog();
                    }
                }
            }

            @Override
            public void detecting() {

            }

            @Override
            public void failed() {

            }
        });
        // Each call creates a new LocationUtils, so repeated taps without a fix start separate
        // requests.
        locationUtils.startLocation();
    }

    @Override
    protected void onMessageEvent(MessageEvent message) {

    }
}
