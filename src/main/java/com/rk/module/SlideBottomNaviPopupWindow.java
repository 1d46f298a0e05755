/*
 * Bottom popup offering navigation to a destination. The first constructor stores the usable map
 * options and the start and end points, then bindEvent shows the row for each listed option and
 * routes every row's click to onClick. onClick launches the chosen app through MapUtil with the
 * end point, converted with PositionUtil.bd09_To_Gcj02 for GAODE_APP and TENGXUN_APP, or opens
 * Baidu web navigation with both points, and dismisses the popup each time.
 */
package com.rk.module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.rk.module.map.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SlideBottomNaviPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private View popupView;
    private static final String TAG = "SlideBottomPopupWindow";

    private RelativeLayout mRltBaidu;
    private RelativeLayout mRltGaode;
    private RelativeLayout mRltTengxun;
    private RelativeLayout mRltWeb;
    private TextView mTvCancle;

    /**
     * Holds values among BAIDU_APP to WEB; other values match no row and duplicates only show the
     * same row again.
     */
    private List<Integer> mMapList;

    private LatLng startPoint;
    /**
     * Treated as BD-09 coordinates, since onClick converts it to GCJ-02 for GAODE_APP and
     * TENGXUN_APP.
     */
    private LatLng endPoint;

    public static final int BAIDU_APP = 0;
    public static final int GAODE_APP = 1;
    public static final int TENGXUN_APP = 2;
    public static final int WEB = 3;

    /**
     * The fields are assigned before bindEvent because bindEvent reads mMapList.
     */
    public SlideBottomNaviPopupWindow(Context context, List<Integer> mapList, LatLng start, LatLng end) {
        super(context);
        mMapList = mapList;
        endPoint = end;
        startPoint = start;
        bindEvent();
    }

    public SlideBottomNaviPopupWindow(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected Animation initShowAnimation() {
        // Y moves from 1.0 to 0.0 of the view's own height, so the sheet slides up from below over
        // 300 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300);
        return animation;
    }

    @Override
    protected Animation initExitAnimation() {
        // Mirrors the show animation: Y moves from 0.0 to 1.0 of the view's height, sliding the
        // sheet down out of sight.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(300);
        return animation;
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.relative_bottom_view);
    }

    @Override
    public View onCreatePopupView() {
        // Kept in popupView, which getClickToDismissView, initAnimaView and bindEvent all read.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.map_bottom_choice_navinavi, null);

        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.linear_pop_bottom_view);
    }

    private void initData() {

    }

    /**
     * 按可用的导航方式显示选项并绑定点击事件
     */
    private void bindEvent() {
        // Without an inflated view there are no rows to bind, so nothing is set up.
        if (null == popupView) {
            return;
        }
        mRltBaidu = popupView.findViewById(R.id.map_navi_baidu_rlt);
        mRltGaode = popupView.findViewById(R.id.map_navi_gaode_rlt);
        mRltTengxun = popupView.findViewById(R.id.map_navi_tengxun_rlt);
        mRltWeb = popupView.findViewById(R.id.map_navi_web_rlt);
        mTvCancle = popupView.findViewById(R.id.map_pop_cancle_tv);

        // Only the rows named in the list are made visible; the others keep the visibility set in
        // the layout.
        for (Integer integer : mMapList) {
            if (integer == BAIDU_APP) {
                mRltBaidu.setVisibility(View.VISIBLE);
            }
            if (integer == GAODE_APP) {
                mRltGaode.setVisibility(View.VISIBLE);
            }
            if (integer == TENGXUN_APP) {
                mRltTengxun.setVisibility(View.VISIBLE);
            }
            if (integer == WEB) {
                mRltWeb.setVisibility(View.VISIBLE);
            }
        }

        // Listeners go on all rows, hidden ones included, and on cancel, so one onClick handles
        // every choice.
        mRltBaidu.setOnClickListener(this);
        mRltGaode.setOnClickListener(this);
        mRltTengxun.setOnClickListener(this);
        mRltWeb.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.map_navi_baidu_rlt) {
            // The end point goes to this option as-is, with no coordinate conversion.
            MapUtil.startNaviBaidu(getContext(), String.valueOf(endPoint.latitude), String.valueOf(endPoint.longitude));
            dismiss();
        } else if (v.getId() == R.id.map_navi_gaode_rlt) {
            LatLng latLng = PositionUtil.bd09_To_Gcj02(endPoint.latitude, endPoint.longitude);
            MapUtil.startNaviGao(getContext(), String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));
            dismiss();
        } else if (v.getId() == R.id.map_navi_tengxun_rlt) {
            LatLng latLng = PositionUtil.bd09_To_Gcj02(endPoint.latitude, endPoint.longitude);
            // The destination is passed as a single "latitude,longitude" string of the converted
            // point.
            MapUtil.startNaviTeng(getContext(), "drive", null, null, null, "", latLng.latitude + "," + latLng.longitude, null, "textApp");
            dismiss();
        } else if (v.getId() == R.id.map_navi_web_rlt) {
            // The only option that uses startPoint; both points go out in their original BD-09
            // form.
            BaiduMapNavigation.openWebBaiduMapNavi(new NaviParaOption().startPoint(startPoint).endPoint(endPoint), getContext());
            dismiss();
        } else if (v.getId() == R.id.map_pop_cancle_tv) {
            dismiss();
        }
    }
}
