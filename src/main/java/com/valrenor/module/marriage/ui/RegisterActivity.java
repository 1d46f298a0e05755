/*
 * Drives the sign-up screen: the user picks one of two account kinds on the tabs, enters a phone
 * number, password and SMS code, chooses a sex and a district, and submits. All clicks land in
 * onViewClicked, which sends the code, opens the sex dialog or the city picker, switches the kind,
 * or calls register. register checks the inputs, calls the member or ambassador register endpoint,
 * stores the token and credentials, then fetches that kind's profile. Only when the profile call
 * succeeds are its fields saved to SPUtils, the success event posted and the screen closed. The
 * district codes come back through onActivityResult.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.AddressBean;
import com.valrenor.module.marriage.bean.PhoneCodeBean;
import com.valrenor.module.marriage.bean.User;
import com.valrenor.module.marriage.bean.UserRegistBean;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.valrenor.module.marriage.utils.AddressUtils;
import com.valrenor.module.marriage.utils.AppUtils;
import com.valrenor.module.marriage.utils.CountDownTimerUtil;
import com.lzy.okgo.model.Progress;
import com.rk.module.LocationUtils;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {

    /**
     * Restores the send-code button when a countdown ends; it is assigned in initData and handed
     * to each CountDownTimerUtil that startCountDownTimer creates.
     */
    private CountDownTimerUtil.TimerFinishCallback  mTimerFinishCallback;

    @BindView(R.id.etLoginCode)
    EditText etLoginCode;
    @BindView(R.id.tvLoginSendCode)
    TextView tvLoginSendCode;

    @BindView(R.id.tvRegisterSex)
    TextView tvRegisterSex;
    @BindView(R.id.lyRegisterSex)
    LinearLayout lyRegisterSex;

    @BindView(R.id.tvRegisterAddress)
    TextView tvRegisterAddress;
    @BindView(R.id.lyRegisterAddress)
    LinearLayout lyRegisterAddress;

    @BindView(R.id.etLoginPhone)
    EditText etLoginPhone;
    @BindView(R.id.etLoginPassword)
    EditText etLoginPassword;
    @BindView(R.id.lyLoginPassword)
    LinearLayout lyLoginPassword;
    @BindView(R.id.lyLoginCode)
    LinearLayout lyLoginCode;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.ivSoftKeyBord)
    ImageView ivSoftKeyBord;
    /**
     * Account kind chosen on the tabs; the code only ever assigns "member" or "ambassador". Any
     * value other than "member" is drawn as the ambassador tab and registered through the
     * ambassador endpoint. The value is also saved as "user_post" once the profile arrives.
     */
    private String loginUserType = "member";
    @BindView(R.id.ivXinhunLoginType)
    ImageView ivXinhunLoginType;
    @BindView(R.id.lyXinhunLoginType)
    LinearLayout lyXinhunLoginType;
    @BindView(R.id.ivDashiLoginTYpe)
    ImageView ivDashiLoginTYpe;
    @BindView(R.id.lyDashiLoginType)
    LinearLayout lyDashiLoginType;
    @BindView(R.id.tvXinHunTitle)
    TextView tvXinHunTitle;
    @BindView(R.id.tvDashiTitle)
    TextView tvDashiTitle;


    /**
     * Region codes sent with the registration. They start empty and are filled from the
     * SelectCityActivity result. An empty countyCode makes register stop with a prompt, so a
     * district has to be picked before any register request is sent. cityName is passed to the
     * picker as "city_key".
     */
    private String provinceCode ="";
    private String cityName = "";
    private String cityCode = "";
    private String countyCode = "";


    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initListener() {
        //监听键盘变化
        changeKeyBordListener();
    }

    @Override
    protected void initData() {
        setTitle("用户注册");
        // Makes the system bars transparent and lets content draw beneath them instead of being
        // inset.
        immersionBar.fitsSystemWindows(false).transparentBar().init();
        setTitle("用户注册");
        // Runs when a countdown finishes: relabels the button to resend, enables it again and
        // gives it the main color.
        mTimerFinishCallback = () ->{
            tvLoginSendCode.setText("重新发送");
            tvLoginSendCode.setEnabled(true);
            tvLoginSendCode.setTextColor(ContextCompat.getColor(RegisterActivity.this ,R.color.color_main));
        };
    }


    /**
     * 开始定位
     */
    private void startLocation() {
        LocationUtils locationUtils = new LocationUtils(getApplicationContext() , new LocationUtils.LocationListener() {
            @Override
            public void detecting() {

            }

            @Override
            public void succeed(BDLocation location) {
                if (location!=null && !TextUtils.isEmpty(location.getCity())){
                    AddressBean addressBean = AddressUtils.getCity(RegisterActivity.this , location.getCity());
                    if (addressBean != null){
                        if ("-1".equals(addressBean.getPid())){
                            provinceCode ="";
                        }else {
                            provinceCode = addressBean.getPid();
                        }
                        cityName = addressBean.getName().replace("市","");
                        cityCode = addressBean.getId();
                        tvRegisterAddress.setText(cityName);
                    }
                }
            }

            @Override
            public void failed() {

            }
        });
        locationUtils.startLocation();
    }



    /**
     * 显示UI
     */
    private void showView() {
        // Highlights the tab that matches loginUserType and dims the other. The selected tab gets
        // the item background, a main-colored title and a visible indicator image; the other gets
        // a transparent background, a white title and an invisible indicator.
        if ("member".equals(loginUserType)){
            ivXinhunLoginType.setVisibility(View.VISIBLE);
            ivDashiLoginTYpe.setVisibility(View.INVISIBLE);
            lyXinhunLoginType.setBackgroundResource(R.drawable.bg_login_title_item);
            tvXinHunTitle.setTextColor(getResources().getColor(R.color.color_main));
            lyDashiLoginType.setBackgroundResource(R.color.transparent);
            tvDashiTitle.setTextColor(getResources().getColor(R.color.white));
        }else {
            ivXinhunLoginType.setVisibility(View.INVISIBLE);
            ivDashiLoginTYpe.setVisibility(View.VISIBLE);
            lyXinhunLoginType.setBackgroundResource(R.color.transparent);
            tvXinHunTitle.setTextColor(getResources().getColor(R.color.white));
            lyDashiLoginType.setBackgroundResource(R.drawable.bg_login_title_item);
            tvDashiTitle.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    /**
     * 注册
     */
    private void register() {
        // Reads the trimmed inputs, then checks them in a fixed order: phone present, phone
        // format, password, code, sex, district. The first failing check shows its toast and
        // returns, so at most one message appears and no request is made.
        String phone = etLoginPhone.getText().toString().trim();
        String passwrod = etLoginPassword.getText().toString().trim();
        String code = etLoginCode.getText().toString().trim();
        String sex = tvRegisterSex.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            RKToastUtil.showShortToast("请输入手机号码");
            return;
        }
        if (!AppUtils.isMobile(phone)){
            RKToastUtil.showShortToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(passwrod)){
            RKToastUtil.showShortToast("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(code)){
            RKToastUtil.showShortToast("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(sex)){
            RKToastUtil.showShortToast("请选择用户性别");
            return;
        }
        if (TextUtils.isEmpty(countyCode)){
            RKToastUtil.showShortToast("请选择您所在区县");
            return;
        }
        // Both branches send the same inputs. The member parameters take two extra empty strings
        // before the code, and the ambassador ones take one.
        if ("member".equals(loginUserType)){
            //会员注册
            new HttpUtil<UserRegistBean>(RegisterActivity.this , true){}.get(MarriageApi.API_MEMBER_REGISTER,
                    MarriageApi.paramsMemberRegister(phone,passwrod,getUserSex(sex),provinceCode,cityCode,countyCode,"","",code),
                    new HttpCallBack<UserRegistBean>() {
                        @Override
                        public void onSuccess(UserRegistBean data) {
                            // Saves the new token, the phone as the account, and the SHA-256 hex
                            // digest of the password instead of its plain text, before asking for
                            // the profile.
                            SPUtils.getInstance().put("token" , data.getToken());
                            SPUtils.getInstance().put("user_account" , phone);
                            SPUtils.getInstance().put("password" , EncryptUtils.encryptSHA256ToString(passwrod));
                            // Registration alone does not close the screen; the profile fetch that
                            // follows does that on success. If that fetch fails, only a toast is
                            // shown and the token stays saved.
                            getMemberUserInfo();
                        }

                        @Override
                        public void onError(String errCode, String msg) {
                            // The server message is shown as is. No field is cleared, so the user
                            // can correct the form and submit again.
                            RKToastUtil.showShortToast(msg);
                        }

                        @Override
                        public void uploadProgress(Progress progress) {

                        }
                    });
        }else {
            //大使注册
            new HttpUtil<UserRegistBean>(RegisterActivity.this , true){}.get(MarriageApi.API_AMBASSADOR_REGISTER,
                    MarriageApi.paramsAmbassadorRegister(phone,passwrod,getUserSex(sex),provinceCode,cityCode,countyCode,"",code),
                    new HttpCallBack<UserRegistBean>() {
                        @Override
                        public void onSuccess(UserRegistBean data) {
                            SPUtils.getInstance().put("token" , data.getToken());
                            SPUtils.getInstance().put("user_account" , phone);
                            SPUtils.getInstance().put("password" , EncryptUtils.encryptSHA256ToString(passwrod));
                            // Same sequence as the member branch, but it fetches the ambassador
                            // profile.
                            getAmbUserInfo();
                        }

                        @Override
                        public void onError(String errCode, String msg) {
                            RKToastUtil.showShortToast(msg);
                        }

                        @Override
                        public void uploadProgress(Progress progress) {

                        }
                    });
        }
    }

    /**
     * 获取会员信息
     */
    private void getMemberUserInfo() {
        // Loads the newly registered member's profile. On success the profile is saved first,
        // which also posts the city-change event. Then the register-success event goes out and the
        // activity finishes, so listeners find the values already stored.
        new HttpUtil<User>(RegisterActivity.this , true){}.get(MarriageApi.API_MEMBER_FIND_MEMBER_INFO ,
                MarriageApi.paramsMemberFindMemberInfo(),
                new HttpCallBack<User>() {
                    @Override
                    public void onSuccess(User data) {
                        saveUserInfo(data);
                        EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_REGISTER_SUCCESS));
                        doFinish();
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        RKToastUtil.showShortToast(msg);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }

    /**
     * 获取大使信息
     */
    private void getAmbUserInfo() {
        // Ambassador counterpart of getMemberUserInfo, with the same order of save, notify and
        // finish.
        new HttpUtil<User>(RegisterActivity.this , true){}.get(MarriageApi.API_AMBASSADOR_FIND_AMBASSADOR_INFO ,
                MarriageApi.paramsAmbassadorFindAmbassadorInfo(),
                new HttpCallBack<User>() {
                    @Override
                    public void onSuccess(User data) {
                        saveUserInfo(data);
                        EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_REGISTER_SUCCESS));
                        doFinish();
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        RKToastUtil.showShortToast(msg);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }

    /**
     * 保存用户信息
     * @param data
     */
    private void saveUserInfo(User data) {
        //保存用户信息
        SPUtils.getInstance().put("user_post" , loginUserType); //用户身份
        SPUtils.getInstance().put("user_nick_name" , data.getNickname()); //用户名
        SPUtils.getInstance().put("user_gender" , data.getGender()); //用户性别
        SPUtils.getInstance().put("user_avatar" , data.getAvatar());  //用户头像
        SPUtils.getInstance().put("user_status" , data.getStatus());  //用户状态
        SPUtils.getInstance().put("user_type" , data.getType());//会员类型
        // Province and city are taken from the server's profile, not from the codes picked on this
        // screen.
        SPUtils.getInstance().put("user_location_province_code" , data.getProvince());  //所在省_编码
        SPUtils.getInstance().put("user_location_city" , data.getCityName()); //所在城市
        SPUtils.getInstance().put("user_location_city_code" , data.getCity());  //所在城市_编号
        // Posted after every key is written, so receivers that read SPUtils get the new city.
        EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_CHANGE_CITY_SUCCESS));
    }




    /**
     * 获取用户性别
     * @param sex
     */
    private String getUserSex(String sex) {
        // Maps the label to the API value, and anything but "男" yields "female". register rejects
        // an empty label and the dialog offers only "男" and "女", so "男" gives "male" and "女" gives
        // "female".
        if ("男".equals(sex)){
            return "male";
        }else {
            return "female";
        }
    }


    /**
     * 发送短信验证码
     */
    private void sendPhoneCode() {
        // Uses the same phone checks as register; a request is made only for a non-empty number
        // that AppUtils.isMobile accepts.
        String phone  = etLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            RKToastUtil.showShortToast("请输入手机号码");
            return;
        }
        if (!AppUtils.isMobile(phone)){
            RKToastUtil.showShortToast("请输入正确的手机号码");
            return;
        }
        new HttpUtil<PhoneCodeBean>(RegisterActivity.this , true){}.get(MarriageApi.API_SEND_PHONE_CODE ,
                MarriageApi.paramsSendPhoneCode(phone),
                new HttpCallBack<PhoneCodeBean>() {
                    @Override
                    public void onSuccess(PhoneCodeBean data) {
                        // The countdown starts only after the server accepts the request. On error
                        // the button is left as it was and can be pressed again.
                        startCountDownTimer();
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        RKToastUtil.showShortToast(msg);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }

    /**
     * 倒计时
     */
    private void startCountDownTimer() {
        // Counts down 60 * 1000 = 60000 ms in 1000 ms steps, which makes 60 ticks, and drives
        // tvLoginSendCode. At the end mTimerFinishCallback restores the button. A new timer object
        // is created for each successful send.
        CountDownTimerUtil countDownTimerUtil = new CountDownTimerUtil(RegisterActivity.this,tvLoginSendCode,mTimerFinishCallback,60*1000,1000);
        countDownTimerUtil.start();
    }

    /**
     * 选择性别
     */
    private void showSexSelectDialog() {
        // The list order fixes the positions: position 0 is "男" and position 1 is "女". The clicked
        // entry's text becomes the sex label that getUserSex later maps.
        List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        DialogUtil.showListDialog(RegisterActivity.this, sexList, new DialogUtil.ListDialogListener() {
            @Override
            public void onItemClick(int position, CharSequence text) {
                tvRegisterSex.setText(sexList.get(position));
            }
        });

    }




    @OnClick({R.id.tvLoginSendCode, R.id.lyRegisterSex, R.id.lyRegisterAddress, R.id.lyXinhunLoginType, R.id.lyDashiLoginType, R.id.tvRegister})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvLoginSendCode) {
            //发送验证码
            sendPhoneCode();
        } else if (id == R.id.lyRegisterSex) {
            //选择性别
            showSexSelectDialog();
        } else if (id == R.id.lyRegisterAddress) {
            //选择地址
            Intent selectAddress = new Intent();
            // Opens the city picker in district mode with the current city name. 11 is the request
            // code that onActivityResult checks.
            selectAddress.putExtra("city_change" , false);
            selectAddress.putExtra("district_select" , true);
            selectAddress.putExtra("city_key" , cityName);
            ActivityUtil.to(this, SelectCityActivity.class, selectAddress , 11);
        } else if (id == R.id.lyXinhunLoginType) {
            //选择新婚用户
            if (!"member".equals(loginUserType)) {
                // Redraws only when the kind actually changes, so repeated taps on the selected
                // tab do nothing.
                loginUserType = "member";
                showView();
            }
        } else if (id == R.id.lyDashiLoginType) {
            //选择大使用户
            if (!"ambassador".equals(loginUserType)) {
                loginUserType = "ambassador";
                showView();
            }
        } else if (id == R.id.tvRegister) {
            //注册
            register();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK is handled. A cancelled pick keeps the previous
        // codes and label.
        if (requestCode == 11 && resultCode == RESULT_OK){
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("address");
            if (addressBean != null){
                // All three codes are replaced together, so province, city and district always
                // come from one picked entry. This is the only place countyCode is set.
                this.provinceCode = addressBean.getProvinceId();
                this.cityCode = addressBean.getCityId();
                this.countyCode = addressBean.getId();
                tvRegisterAddress.setText(addressBean.getName());
            }
        }
    }

    //监听键盘变化
    private void changeKeyBordListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Resizes the ivSoftKeyBord spacer to follow the keyboard. Its height is the
                // reported keyboard height minus 40, with a floor of 0. For example, 600 gives
                // 560, and a closed keyboard (0) gives max(0, -40) = 0, which collapses the
                // spacer.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivSoftKeyBord.getLayoutParams();
                layoutParams.height = Math.max(0, height-40);
                ivSoftKeyBord.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }
}
