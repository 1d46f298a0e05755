/*
 * Runs an account verification form for two kinds of users: a newlywed user enters names, ID
 * numbers, marriage date, certificate number, registry county and six document photos, and any
 * other user type enters only a name, an ID number and two ID photos. initData chooses read-only
 * or editable mode from the "state" intent extra, hides rows by user type and loads the saved
 * record, which the show methods copy into the views. Each photo row asks for the camera
 * permission and opens a picker under its own request code. onActivityResult previews the first
 * picked image and uploads it, and the upload callback stores the returned filename in the field
 * picked by handRequest. The Save button validates the form, sends every value in one GET request,
 * broadcasts a state-change event on EventBus and closes the screen.
 */
package com.valrenor.module.marriage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.AddressBean;
import com.valrenor.module.marriage.bean.FileServer;
import com.valrenor.module.marriage.bean.UserRenZhengInfo;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.utils.AppUtils;
import com.valrenor.module.marriage.utils.TimeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.orhanobut.logger.Logger;
import com.rk.module.common.bean.ImageAttr;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.PictureUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.common.view.datetime.DateTimePickerDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户认证
 */

public class UserRenZhengActivity extends BaseActivity {
    /**
     * ButterKnife binds each annotated field to the view with that R2 id; rl* rows are click
     * targets (see onViewClicked), while et*, tv* and iv* views hold the values and previews.
     */
    @BindView(R2.id.rlJieHunTime)
    RelativeLayout rlJieHunTime;
    @BindView(R2.id.tvJieHunTime)
    TextView tvJieHunTime;
    @BindView(R2.id.etJieHunNum)
    EditText etJieHunNum;
    @BindView(R2.id.rlCardRenxiang)
    RelativeLayout rlCardRenxiang;
    @BindView(R2.id.rlCardGuoHui)
    RelativeLayout rlCardGuoHui;
    @BindView(R2.id.rlPeiouRenxiang)
    RelativeLayout rlPeiouRenxiang;
    @BindView(R2.id.rlPeiouGuoHui)
    RelativeLayout rlPeiouGuoHui;
    @BindView(R2.id.ivCardRenxiang)
    ImageView ivCardRenxiang;
    @BindView(R2.id.ivCardGuohui)
    ImageView ivCardGuohui;
    @BindView(R2.id.ivPeiouRenxiang)
    ImageView ivPeiouRenxiang;
    @BindView(R2.id.ivPeiouGuohui)
    ImageView ivPeiouGuohui;
    @BindView(R2.id.ivCardZheng)
    ImageView ivCardZheng;
    @BindView(R2.id.rlCardZheng)
    RelativeLayout rlCardZheng;
    @BindView(R2.id.ivPeiouZheng)
    ImageView ivPeiouZheng;
    @BindView(R2.id.rlPeiouZheng)
    RelativeLayout rlPeiouZheng;
    @BindView(R2.id.etUserName)
    EditText etUserName;
    @BindView(R2.id.etPeiouName)
    EditText etPeiouName;
    @BindView(R2.id.etUserCardNum)
    EditText etUserCardNum;
    @BindView(R2.id.etPeiouCardNum)
    EditText etPeiouCardNum;
    @BindView(R2.id.lyUserName)
    LinearLayout lyUserName;
    @BindView(R2.id.lyPeiouName)
    LinearLayout lyPeiouName;
    @BindView(R2.id.lyUserCardNum)
    LinearLayout lyUserCardNum;
    @BindView(R2.id.lyPeiouCardNum)
    LinearLayout lyPeiouCardNum;
    @BindView(R2.id.lyJieHunNum)
    LinearLayout lyJieHunNum;
    @BindView(R2.id.tvJieHunAddress)
    TextView tvJieHunAddress;
    @BindView(R2.id.rlJieHunAddress)
    RelativeLayout rlJieHunAddress;
    @BindView(R2.id.lyJieHunAddress)
    LinearLayout lyJieHunAddress;
    @BindView(R2.id.rlJieHunNum)
    RelativeLayout rlJieHunNum;
    @BindView(R2.id.rlPeiouName)
    RelativeLayout rlPeiouName;
    @BindView(R2.id.rlPeiouCardNum)
    RelativeLayout rlPeiouCardNum;

    /**
     * Separator images that initData hides, together with the spouse and marriage rows, for
     * non-newlywed users.
     */
    @BindView(R2.id.ivLine1)
    ImageView ivLine1;
    @BindView(R2.id.ivLine2)
    ImageView ivLine2;
    @BindView(R2.id.ivLine3)
    ImageView ivLine3;
    @BindView(R2.id.ivLine4)
    ImageView ivLine4;
    @BindView(R2.id.ivLine5)
    ImageView ivLine5;
    @BindView(R2.id.ivLine6)
    ImageView ivLine6;
    @BindView(R2.id.ivLine7)
    ImageView ivLine7;
    @BindView(R2.id.ivLine8)
    ImageView ivLine8;
    @BindView(R2.id.ivLine9)
    ImageView ivLine9;


    /**
     * One request code per photo slot. The same code launches the picker, routes the picker result
     * in onActivityResult, and, through handRequest, picks the filename field in uploadCallBack:
     * 1001 cardRenXiang, 1002 cardGuohui, 1003 peiouRenXiang, 1004 peiouGuohui, 1005 cardZheng,
     * 1006 peiouZheng.
     */
    private static final int REQUEST_CODE_PIC1 = 1001;
    private static final int REQUEST_CODE_PIC2 = 1002;
    private static final int REQUEST_CODE_PIC3 = 1003;
    private static final int REQUEST_CODE_PIC4 = 1004;
    private static final int REQUEST_CODE_PIC5 = 1005;
    private static final int REQUEST_CODE_PIC6 = 1006;

    /**
     * Current selection per slot, created on first use in the matching handlePic method and handed
     * back to the picker by selectImage; it stays null until that slot returns a result.
     */
    private List<LocalMedia> picList1;
    private List<LocalMedia> picList2;
    private List<LocalMedia> picList3;
    private List<LocalMedia> picList4;
    private List<LocalMedia> picList5;
    private List<LocalMedia> picList6;
    /**
     * Request code of the latest picker result, set in onActivityResult just before the upload
     * starts; uploadCallBack reads it when the response arrives to decide which filename field
     * receives the server name.
     */
    private int handRequest;

    /**
     * Server filenames from successful uploads, sent unchanged by the post methods. The show
     * methods only display the server images and never write these fields, so each one holds a
     * value only after an upload in this screen succeeds.
     */
    private String cardRenXiang; //身份证人像
    private String cardGuohui;  //身份证国徽
    private String peiouRenXiang; //配偶人像
    private String peiouGuohui; //配偶国徽
    private String cardZheng; //本人结婚证
    private String peiouZheng;  //配偶结婚证
    /**
     * Address ids, set only from the district picker result (request code 11); county must be
     * non-empty before postMemberInfo will submit.
     */
    private String province;
    private String city;
    private String county;
    /**
     * Verification state from the intent; getStringExtra in initData replaces this empty default,
     * and the value "已认证" switches the screen to read-only.
     */
    private String state = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_user_renzheng;
    }

    @Override
    protected void initData() {
        setTitle("账户认证");
        // A missing extra gives null here; "已认证".equals(null) is false, so the screen then opens
        // editable with a Save button.
        state = getIntent().getStringExtra("state");
        if (!"已认证".equals(state)) {
            setRight("保存");
        } else {
            etUserName.setEnabled(false);
            etPeiouName.setEnabled(false);
            etUserCardNum.setEnabled(false);
            etPeiouCardNum.setEnabled(false);
            rlJieHunTime.setEnabled(false);
            etJieHunNum.setEnabled(false);
            rlCardRenxiang.setEnabled(false);
            rlCardGuoHui.setEnabled(false);
            rlPeiouRenxiang.setEnabled(false);
            rlPeiouGuoHui.setEnabled(false);
            rlCardZheng.setEnabled(false);
            rlPeiouZheng.setEnabled(false);
            rlJieHunAddress.setEnabled(false);
        }

        // Only the exact type "新婚人群" takes the full form; every other value, null included, gets
        // the reduced form and the ambassador endpoint.
        if ("新婚人群".equals(AppUtils.getUserType())) {
            getMemberRenzhengInfo();
        } else { // 大使
            getAmbRenzhengInfo();
            rlPeiouName.setVisibility(View.GONE);
            rlPeiouCardNum.setVisibility(View.GONE);
            rlJieHunTime.setVisibility(View.GONE);
            rlJieHunNum.setVisibility(View.GONE);
            rlPeiouRenxiang.setVisibility(View.GONE);
            rlPeiouGuoHui.setVisibility(View.GONE);
            rlCardZheng.setVisibility(View.GONE);
            rlPeiouZheng.setVisibility(View.GONE);
            rlJieHunAddress.setVisibility(View.GONE);

            ivLine1.setVisibility(View.GONE);
            ivLine2.setVisibility(View.GONE);
            ivLine3.setVisibility(View.GONE);
            ivLine4.setVisibility(View.GONE);
            ivLine5.setVisibility(View.GONE);
            ivLine6.setVisibility(View.GONE);
            ivLine7.setVisibility(View.GONE);
            ivLine8.setVisibility(View.GONE);
            ivLine9.setVisibility(View.GONE);
        }
    }

    /**
     * 获取用户认证信息
     */
    private void getMemberRenzhengInfo() {
        // Loads the saved member record with a GET; success fills the form through showMemberInfo,
        // and failure only shows the server message, leaving the fields empty.
        new HttpUtil<UserRenZhengInfo>(this, true) {
        }
                .get(MarriageApi.API_MEMBER_FIND_MEMBER_CERTIFICATION_INFO, MarriageApi.paramsMemberFindMemberCertificationInfo(), new HttpCallBack<UserRenZhengInfo>() {

                    @Override
                    public void onSuccess(UserRenZhengInfo info) {
                        showMemberInfo(info);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        RKToastUtil.showShortToast(errorMsg);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }

    /**
     * 显示账户信息
     *
     * @param info
     */
    private void showMemberInfo(UserRenZhengInfo info) {
        // A null body ends here silently, so the form stays blank and editable.
        if (info == null) {
            return;
        }
        etUserName.setText(info.getName());
        etPeiouName.setText(info.getSpouseName());
        etUserCardNum.setText(info.getIdentityCard());
        etPeiouCardNum.setText(info.getSpouseIdentityCard());
        // The date text set here is what postMemberInfo later reads back as jiehunTime, so it must
        // stay in the format the server accepts.
        tvJieHunTime.setText(TimeUtil.getFormatTimeDay(info.getMarriageDate()));
        etJieHunNum.setText(info.getMarriageNumber());

        // The address text is cleared only when both names are empty. The ids in province, city
        // and county are not filled from this response, so county stays null until the user picks
        // a district again.
        if (TextUtils.isEmpty(info.getMarriageCityName()) && TextUtils.isEmpty(info.getMarriageCountyName())) {
            tvJieHunAddress.setText("");
        } else {
            tvJieHunAddress.setText(info.getMarriageCityName() + info.getMarriageCountyName());
        }

        // Each stored image loads only when the server returned a name for it, and the name is
        // appended to the API_IMAGE base; a missing name leaves that row's default image in place.
        if (!TextUtils.isEmpty(info.getIdentityCardFront()))
            GlideUtil.centerCrop(this, ivCardRenxiang, MarriageApi.API_IMAGE + info.getIdentityCardFront());

        if (!TextUtils.isEmpty(info.getIdentityCardBack()))
            GlideUtil.centerCrop(this, ivCardGuohui, MarriageApi.API_IMAGE + info.getIdentityCardBack());

        if (!TextUtils.isEmpty(info.getSpouseIdentityCardFront()))
            GlideUtil.centerCrop(this, ivPeiouRenxiang, MarriageApi.API_IMAGE + info.getSpouseIdentityCardFront());

        if (!TextUtils.isEmpty(info.getSpouseIdentityCardBack()))
            GlideUtil.centerCrop(this, ivPeiouGuohui, MarriageApi.API_IMAGE + info.getSpouseIdentityCardBack());

        if (!TextUtils.isEmpty(info.getMarriageImage()))
            GlideUtil.centerCrop(this, ivCardZheng, MarriageApi.API_IMAGE + info.getMarriageImage());

        if (!TextUtils.isEmpty(info.getSpouseMarriageImage()))
            GlideUtil.centerCrop(this, ivPeiouZheng, MarriageApi.API_IMAGE + info.getSpouseMarriageImage());
    }

    /**
     * 获取大使认证信息
     */
    private void getAmbRenzhengInfo() {
        // Same flow as getMemberRenzhengInfo, against the ambassador endpoint, with showAmbInfo
        // filling the reduced form.
        new HttpUtil<UserRenZhengInfo>(this, true) {
        }
                .get(MarriageApi.API_AMBASSADOR_FIND_AMBASSADOR_CERTIFICATION_INFO, MarriageApi.paramsAmbassadorFindAmbassadorCertificationInfo(), new HttpCallBack<UserRenZhengInfo>() {

                    @Override
                    public void onSuccess(UserRenZhengInfo info) {
                        showAmbInfo(info);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        RKToastUtil.showShortToast(errorMsg);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }

    /**
     * 显示大使信息
     *
     * @param info
     */
    private void showAmbInfo(UserRenZhengInfo info) {
        // Fills only the four views that stay visible for this user type: name, ID number and the
        // two ID-card photos.
        if (info == null) {
            return;
        }
        etUserName.setText(info.getName());
        etUserCardNum.setText(info.getIdentityCard());

        if (!TextUtils.isEmpty(info.getIdentityCardFront())) {
            GlideUtil.centerCrop(this, ivCardRenxiang, MarriageApi.API_IMAGE + info.getIdentityCardFront());
        }

        if (!TextUtils.isEmpty(info.getIdentityCardBack())) {
            GlideUtil.centerCrop(this, ivCardGuohui, MarriageApi.API_IMAGE + info.getIdentityCardBack());
        }
    }


    /**
     * 保存
     */
    private void doSave() {
        // Repeats the user-type test from initData, so the same branch that chose the visible rows
        // also chooses the submit method.
        if ("新婚人群".equals(AppUtils.getUserType())) {
            postMemberInfo();
        } else {
            postAmbInfo();
        }
    }

    /**
     * 提交会员信息
     */
    private void postMemberInfo() {
        // Values are trimmed first, so input made only of spaces counts as empty and is rejected
        // by the checks below.
        String userName = etUserName.getText().toString().trim();
        String peiouName = etPeiouName.getText().toString().trim();
        String userCardNum = etUserCardNum.getText().toString().trim();
        String peiouCardNum = etPeiouCardNum.getText().toString().trim();
        String jiehunTime = tvJieHunTime.getText().toString().trim();
        String jiehunNum = etJieHunNum.getText().toString().trim();

        // The checks run in screen order, and the first empty field shows its own toast and stops
        // the save. The six photo filenames are not checked and may be sent as null.
        if (TextUtils.isEmpty(userName)) {
            RKToastUtil.showShortToast("请输入本人姓名");
            return;
        }

        if (TextUtils.isEmpty(peiouName)) {
            RKToastUtil.showShortToast("请输入配偶姓名");
            return;
        }

        if (TextUtils.isEmpty(userCardNum)) {
            RKToastUtil.showShortToast("请输入本人身份证号");
            return;
        }
        if (TextUtils.isEmpty(peiouCardNum)) {
            RKToastUtil.showShortToast("请输入配偶身份证号");
            return;
        }

        if (TextUtils.isEmpty(jiehunTime)) {
            RKToastUtil.showShortToast("请选择结婚日期");
            return;
        }
        if (TextUtils.isEmpty(jiehunNum)) {
            RKToastUtil.showShortToast("请输入结婚证编号");
            return;
        }
        // The check is on the county id from the district picker, not on the address text, so an
        // address shown from the loaded record still needs a fresh pick.
        if (TextUtils.isEmpty(county)) {
            RKToastUtil.showShortToast("请选择结婚证登记所在区县");
            return;
        }

        // Submits all fifteen values as GET parameters. On success the EventBus message lets
        // subscribers refresh the user's state before doFinish closes the screen; on error the
        // form stays as entered.
        new HttpUtil<Object>(this, true) {
        }
                .get(MarriageApi.API_MEMBER_MODIFY_CERTIFICATION, MarriageApi.paramsMemberModifyCertification(userName, peiouName, userCardNum, peiouCardNum, cardRenXiang, cardGuohui, peiouRenXiang, peiouGuohui, jiehunTime, jiehunNum, cardZheng, peiouZheng, province, city, county), new HttpCallBack<Object>() {

                    @Override
                    public void onSuccess(Object obj) {
                        RKToastUtil.showShortToast("保存成功");
                        EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_CHANGE_USER_STATE_SUCCESS));
                        doFinish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        RKToastUtil.showShortToast(errorMsg);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });

    }

    /**
     * 提交大使信息
     */
    private void postAmbInfo() {
        // Only name and ID number are required here; the two ID-photo filenames are sent whether
        // or not an upload succeeded.
        String userName = etUserName.getText().toString().trim();
        String userCardNum = etUserCardNum.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            RKToastUtil.showShortToast("请输入本人姓名");
            return;
        }

        if (TextUtils.isEmpty(userCardNum)) {
            RKToastUtil.showShortToast("请输入本人身份证号");
            return;
        }

        new HttpUtil<Object>(this, true) {
        }
                .get(MarriageApi.API_AMBASSADOR_MODIFY_CERTIFICATION, MarriageApi.paramsAmbassadorModifyCertification(userName, userCardNum, cardRenXiang, cardGuohui), new HttpCallBack<Object>() {

                    @Override
                    public void onSuccess(Object obj) {
                        RKToastUtil.showShortToast("保存成功");
                        EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_CHANGE_USER_STATE_SUCCESS));
                        doFinish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        RKToastUtil.showShortToast(errorMsg);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });

    }

    @Override
    protected void doRight() {
        super.doRight();
        doSave();
    }

    /**
     * The annotation names R2 ids while the comparisons use R ids, so a row added to one list must
     * be added to the other as well.
     */
    @OnClick({R2.id.rlJieHunTime, R2.id.rlCardRenxiang, R2.id.rlCardGuoHui, R2.id.rlPeiouRenxiang, R2.id.rlPeiouGuoHui,R2.id.rlCardZheng, R2.id.rlPeiouZheng,R2.id.rlJieHunAddress})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rlJieHunTime) {
            selectTime();
        } else if (id == R.id.rlCardRenxiang) {
            selectImage(REQUEST_CODE_PIC1);
        } else if (id == R.id.rlCardGuoHui) {
            selectImage(REQUEST_CODE_PIC2);
        } else if (id == R.id.rlPeiouRenxiang) {
            selectImage(REQUEST_CODE_PIC3);
        } else if (id == R.id.rlPeiouGuoHui) {
            selectImage(REQUEST_CODE_PIC4);
        } else if (id == R.id.rlCardZheng) {
            selectImage(REQUEST_CODE_PIC5);
        } else if (id == R.id.rlPeiouZheng) {
            selectImage(REQUEST_CODE_PIC6);
        } else if (id == R.id.rlJieHunAddress) {
            // Opens the district picker; its result returns to onActivityResult under request code
            // 11 with an AddressBean in the "address" extra.
            Intent intent = new Intent();
            intent.putExtra("city_change", false);
            intent.putExtra("district_select", true);
            intent.putExtra("city_key", "太原");
            ActivityUtil.to(this, SelectCityActivity.class, intent, 11);
        }
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // Passes a null picked view, so only the onPicked overloads without a view are meaningful
        // for this date.
        showDatePicker("结婚日期", null, 3);
    }

    private void showDatePicker(String title, final View pickedView, int type) {
        // The selectable range runs from a fixed start timestamp to the current moment; if the
        // literal fails to parse, the lower bound falls back to 0, which is the epoch.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTime, endTime;
        endTime = System.currentTimeMillis();

        try {
            startTime = formatter.parse("2013-01-01 09:25:43").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            startTime = 0L;
        }
        DateTimePickerDialog picker = new DateTimePickerDialog(1, UserRenZhengActivity.this, R.color.color_main,
                title, new DateTimePickerDialog.OnDateTimePickerPickedListener() {

            @Override
            public void onPicked(int style, long timeInMillis, String format, View pickedView) {
                RKToastUtil.showShortToast(format);
            }

            @Override
            public void onPicked(int style, String format) {
                tvJieHunTime.setText(format);
            }

            @Override
            public void onPicked(int style, long timeInMillis) {

            }
        }, type, pickedView,
                startTime, endTime, DateTimePickerDialog.LIMIT_TYPE.BETWEEN);
        picker.setExtendedYear(20);
        picker.showPicker();
    }

    /**
     * 选择图片
     */
    @SuppressLint("InvalidR2Usage")
    private void selectImage(final int requestCode) {
        // The camera permission is requested at runtime each time. On grant the picker opens for
        // the slot given by requestCode and receives that slot's previous selection; on denial a
        // long toast lists the denied permissions.
        AndPermission.with(this).
                runtime()
                .permission(Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Each case differs only in which slot list is passed; the request code
                        // itself travels through to onActivityResult.
                        switch (requestCode) {
                            case REQUEST_CODE_PIC1:
                                PictureUtil.selectSignal(UserRenZhengActivity.this, requestCode, picList1);
                                break;
                            case REQUEST_CODE_PIC2:
                                PictureUtil.selectSignal(UserRenZhengActivity.this, requestCode, picList2);
                                break;
                            case REQUEST_CODE_PIC3:
                                PictureUtil.selectSignal(UserRenZhengActivity.this, requestCode, picList3);
                                break;
                            case REQUEST_CODE_PIC4:
                                PictureUtil.selectSignal(UserRenZhengActivity.this, requestCode, picList4);
                                break;
                            case REQUEST_CODE_PIC5:
                                PictureUtil.selectSignal(UserRenZhengActivity.this, requestCode, picList5);
                                break;
                            case REQUEST_CODE_PIC6:
                                PictureUtil.selectSignal(UserRenZhengActivity.this, requestCode, picList6);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtils.showLong(String.format(getString(R.string.str_permission_tip), Permission.transformText(UserRenZhengActivity.this, permissions)));
                    }
                }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent returns here without touching any slot, so the
        // previous preview and filename stay.
        if (Activity.RESULT_OK != resultCode || null == data) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PIC1:
                // handRequest must be set before the handlePic call, since the upload it starts
                // reports back through uploadCallBack, which routes by this value.
                handRequest = requestCode;
                List<LocalMedia> localMediaList1 = PictureSelector.obtainMultipleResult(data);
                handlePic1(localMediaList1);
                break;
            case REQUEST_CODE_PIC2:
                handRequest = requestCode;
                List<LocalMedia> localMediaList2 = PictureSelector.obtainMultipleResult(data);
                handlePic2(localMediaList2);
                break;
            case REQUEST_CODE_PIC3:
                handRequest = requestCode;
                List<LocalMedia> localMediaList3 = PictureSelector.obtainMultipleResult(data);
                handlePic3(localMediaList3);
                break;
            case REQUEST_CODE_PIC4:
                handRequest = requestCode;
                List<LocalMedia> localMediaList4 = PictureSelector.obtainMultipleResult(data);
                handlePic4(localMediaList4);
                break;
            case REQUEST_CODE_PIC5:
                handRequest = requestCode;
                List<LocalMedia> localMediaList5 = PictureSelector.obtainMultipleResult(data);
                handlePic5(localMediaList5);
                break;
            case REQUEST_CODE_PIC6:
                handRequest = requestCode;
                List<LocalMedia> localMediaList6 = PictureSelector.obtainMultipleResult(data);
                handlePic6(localMediaList6);
                break;
            case 11:
                // A null address is ignored. Otherwise the three ids are kept for submission, and
                // the label joins the city name and the district name with no separator.
                AddressBean addressInfo = (AddressBean) data.getSerializableExtra("address");
                if (addressInfo != null) {
                    province = addressInfo.getProvinceId();
                    city = addressInfo.getCityId();
                    county = addressInfo.getId();
                    tvJieHunAddress.setText(addressInfo.getCityName() + addressInfo.getName());
                }

                break;
            default:
                break;
        }
    }

    /**
     * 处理图片1
     *
     * @param localMediaList1
     */
    private void handlePic1(List<LocalMedia> localMediaList1) {
        // The list is created on first use, then cleared, so a result replaces the old selection.
        // An empty or null result leaves the list empty and returns before the preview or filename
        // changes. Only the first item is previewed and uploaded: a result of [a, b] keeps both,
        // shows a, and uploads [path(a)].
        if (picList1 == null) {
            picList1 = new ArrayList<>();
        }

        picList1.clear();
        if (localMediaList1 == null || localMediaList1.size() == 0) {
            return;
        }
        picList1.addAll(localMediaList1);

        GlideUtil.show(UserRenZhengActivity.this, ivCardRenxiang, PictureUtil.getPath(picList1.get(0)));
        List<String> list = new ArrayList<>();
        list.add(PictureUtil.getPath(picList1.get(0)));

        uploadFile(list);
    }

    /**
     * 处理图片2
     *
     * @param localMediaList2
     */
    private void handlePic2(List<LocalMedia> localMediaList2) {
        // Same steps as handlePic1 for slot 1002, previewing in ivCardGuohui.
        if (picList2 == null) {
            picList2 = new ArrayList<>();
        }

        picList2.clear();
        if (localMediaList2 == null || localMediaList2.size() == 0) {
            return;
        }
        picList2.addAll(localMediaList2);

        GlideUtil.show(UserRenZhengActivity.this, ivCardGuohui, PictureUtil.getPath(picList2.get(0)));
        List<String> list = new ArrayList<>();
        list.add(PictureUtil.getPath(picList2.get(0)));

        uploadFile(list);
    }

    /**
     * 处理图片3
     *
     * @param localMediaList3
     */
    private void handlePic3(List<LocalMedia> localMediaList3) {
        // Same steps as handlePic1 for slot 1003, previewing in ivPeiouRenxiang.
        if (picList3 == null) {
            picList3 = new ArrayList<>();
        }

        picList3.clear();
        if (localMediaList3 == null || localMediaList3.size() == 0) {
            return;
        }
        picList3.addAll(localMediaList3);

        GlideUtil.show(UserRenZhengActivity.this, ivPeiouRenxiang, PictureUtil.getPath(picList3.get(0)));

        List<String> list = new ArrayList<>();
        list.add(PictureUtil.getPath(picList3.get(0)));

        uploadFile(list);
    }

    /**
     * 处理图片4
     *
     * @param localMediaList4
     */
    private void handlePic4(List<LocalMedia> localMediaList4) {
        // Same steps as handlePic1 for slot 1004, previewing in ivPeiouGuohui.
        if (picList4 == null) {
            picList4 = new ArrayList<>();
        }

        picList4.clear();
        if (localMediaList4 == null || localMediaList4.size() == 0) {
            return;
        }
        picList4.addAll(localMediaList4);

        GlideUtil.show(UserRenZhengActivity.this, ivPeiouGuohui, PictureUtil.getPath(picList4.get(0)));

        List<String> list = new ArrayList<>();
        list.add(PictureUtil.getPath(picList4.get(0)));

        uploadFile(list);
    }


    /**
     * 处理图片5
     *
     * @param localMediaList5
     */
    private void handlePic5(List<LocalMedia> localMediaList5) {
        // Same steps as handlePic1 for slot 1005, previewing in ivCardZheng.
        if (picList5 == null) {
            picList5 = new ArrayList<>();
        }

        picList5.clear();
        if (localMediaList5 == null || localMediaList5.size() == 0) {
            return;
        }
        picList5.addAll(localMediaList5);

        GlideUtil.show(UserRenZhengActivity.this, ivCardZheng, PictureUtil.getPath(picList5.get(0)));

        List<String> list = new ArrayList<>();
        list.add(PictureUtil.getPath(picList5.get(0)));

        uploadFile(list);
    }

    /**
     * 处理图片6
     *
     * @param localMediaList6
     */
    private void handlePic6(List<LocalMedia> localMediaList6) {
        // Same steps as handlePic1 for slot 1006, previewing in ivPeiouZheng.
        if (picList6 == null) {
            picList6 = new ArrayList<>();
        }

        picList6.clear();
        if (localMediaList6 == null || localMediaList6.size() == 0) {
            return;
        }
        picList6.addAll(localMediaList6);

        GlideUtil.show(UserRenZhengActivity.this, ivPeiouZheng, PictureUtil.getPath(picList6.get(0)));

        List<String> list = new ArrayList<>();
        list.add(PictureUtil.getPath(picList6.get(0)));

        uploadFile(list);
    }

    /**
     * 服务器上传图片
     *
     * @param list
     */
    private void uploadFile(List<String> list) {
        // Uploads the given local paths to API_UPLOAD. The result carries no slot information, so
        // uploadCallBack depends on handRequest to place the returned filename.
        new HttpUtil<FileServer>(this, true) {
        }.upload(MarriageApi.API_UPLOAD, list, uploadCallBack());
    }

    /**
     * Builds a fresh callback for each upload. It stores only the server filename, and the local
     * preview set in handlePic is left as it is.
     */
    private <T> HttpCallBack<FileServer> uploadCallBack() {
        return new HttpCallBack<FileServer>() {
            @Override
            public void onSuccess(FileServer fileServer) {
                Logger.d(fileServer);
                // The slot is chosen from handRequest as it stands when this response arrives;
                // codes outside 1001 to 1006 store nothing.
                switch (handRequest) {
                    case REQUEST_CODE_PIC1:
                        cardRenXiang = fileServer.getFilename();
                        break;
                    case REQUEST_CODE_PIC2:
                        cardGuohui = fileServer.getFilename();
                        break;
                    case REQUEST_CODE_PIC3:
                        peiouRenXiang = fileServer.getFilename();
                        break;
                    case REQUEST_CODE_PIC4:
                        peiouGuohui = fileServer.getFilename();
                        break;
                    case REQUEST_CODE_PIC5:
                        cardZheng = fileServer.getFilename();
                        break;
                    case REQUEST_CODE_PIC6:
                        peiouZheng = fileServer.getFilename();
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The local preview stays on screen, and the slot keeps whatever filename it had
                // before, so the user is told that the upload failed.
                Logger.d("errorCode = " + errorCode + "\nerrorMsg = " + errorMsg);
                RKToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        };
    }

    /**
     * 跳转到图片预览相关界面
     *
     * @param filename
     */
    private void toImage(String filename) {
        // Builds a one-item list holding the full image URL and opens the image viewer at position
        // 0, using the "image_attr" and "cur_position" extras.
        List<ImageAttr> list = new ArrayList();
        list.add(
                new ImageAttr(
                        MarriageApi.API_IMAGE + filename));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_attr", (Serializable) list);
        bundle.putInt("cur_position", 0);// 设置当前位置
        intent.putExtras(bundle);
        ActivityUtil.to(this, ImagesActivity.class, intent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }
}
