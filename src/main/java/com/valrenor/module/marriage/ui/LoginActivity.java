/*
 * Runs a login screen where the user picks an account kind ("member" or "ambassador") and a
 * credential mode (password or SMS code). It checks the phone number and the active credential,
 * then calls the login API. On success it saves the token and account, and a second request
 * fetches the profile for the chosen kind. saveUserInfo writes that profile to SPUtils, and a
 * login-success event is posted before the screen finishes. The click handler changes
 * loginUserType and loginType, and showView repaints the tabs and input rows from them, so every
 * change to either field is followed by showView.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.PhoneCodeBean;
import com.valrenor.module.marriage.bean.User;
import com.valrenor.module.marriage.bean.UserRegistBean;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.utils.AppUtils;
import com.valrenor.module.marriage.utils.CountDownTimerUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R2.id.rlBack)
    RelativeLayout rlBack;
    @BindView(R2.id.etLoginPhone)
    EditText etLoginPhone;
    @BindView(R2.id.etLoginPassword)
    EditText etLoginPassword;
    @BindView(R2.id.lyLoginPassword)
    LinearLayout lyLoginPassword;
    @BindView(R2.id.etLoginCode)
    EditText etLoginCode;
    @BindView(R2.id.tvLoginSendCode)
    TextView tvLoginSendCode;
    @BindView(R2.id.lyLoginCode)
    LinearLayout lyLoginCode;
    @BindView(R2.id.tvLoginPwdOrCode)
    TextView tvLoginPwdOrCode;
    @BindView(R2.id.ivXinhunLoginType)
    ImageView ivXinhunLoginType;
    @BindView(R2.id.lyXinhunLoginType)
    LinearLayout lyXinhunLoginType;
    @BindView(R2.id.ivDashiLoginTYpe)
    ImageView ivDashiLoginTYpe;
    @BindView(R2.id.lyDashiLoginType)
    LinearLayout lyDashiLoginType;
    @BindView(R2.id.rlLoginEdt)
    RelativeLayout rlLoginEdt;
    @BindView(R2.id.tvLogin)
    TextView tvLogin;
    @BindView(R2.id.tvLoginStart)
    TextView tvLoginStart;
    @BindView(R2.id.tvRegisterStart)
    TextView tvRegisterStart;
    @BindView(R2.id.lyLoginAndRegister)
    LinearLayout lyLoginAndRegister;
    @BindView(R2.id.tvXinHunTitle)
    TextView tvXinHunTitle;
    @BindView(R2.id.tvDashiTitle)
    TextView tvDashiTitle;

    @BindView(R2.id.ivSoftKeyBord)
    ImageView ivSoftKeyBord;

    /**
     * Target page class read from the "activity" extra in initData; it is null when the starting
     * intent carries no such extra.
     */
    private Class<?> activityClass;

    /**
     * Runs when the send-code countdown ends and restores the button's text, enabled state and
     * main color.
     */
    private CountDownTimerUtil.TimerFinishCallback mTimerFinishCallback;

    /**
     * Sent as a login parameter and used to pick the profile request. The click handler only sets
     * "member" or "ambassador", and showView treats any value other than "member" as the second
     * tab.
     */
    private String loginUserType = "member";
    /**
     * login() and showView() treat any value other than 1 as SMS mode.
     */
    private int loginType = 1;//登录方式：1-密码 2-短信验证码

    private void toLoginActivity(Class<?> cls) {
        Intent intent = new Intent();
        intent.putExtra("activity", cls);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListener() {
        changeKeyBordListener();
    }

    @Override
    protected void initData() {
        //目标页
        activityClass = (Class<?>) getIntent().getSerializableExtra("activity");

        setTitle("登录");
        // Paints the default state on entry: the first tab and the password row.
        showView();

        // Built once here, so every timer started by startCountDownTimer shares the same reset
        // behavior.
        mTimerFinishCallback = () -> {
            tvLoginSendCode.setText("重新发送");
            tvLoginSendCode.setEnabled(true);
            tvLoginSendCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_main));
        };

        initImmersionBar();
    }

    @Override
    protected void initImmersionBar() {
        // A transparent status bar with fitsSystemWindows off lets the layout draw under the
        // status bar.
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false).statusBarColor(R.color.transparent);
        immersionBar.init();

        statusBarDarkFont(false);
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
        // A finished registration counts as a login: it forwards a login-success event and closes
        // this screen.
        if (messageEvent.getMsgWhat() == MsgConstant.MESSAGE_REGISTER_SUCCESS) {
            //跳转页面
            EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_LOGIN_SUCCESS));

            doFinish();
        }
    }

    /**
     * 登录
     */
    private void login() {
        String phone = etLoginPhone.getText().toString().trim();
        String password = etLoginPassword.getText().toString().trim();
        String code = etLoginCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            RKToastUtil.showShortToast("请输入手机号码");
            return;
        } else {
            if (!AppUtils.isMobile(phone)) {
                RKToastUtil.showShortToast("请输入正确的手机号码");
                return;
            }
        }
        // Only the active mode's credential is sent and the other is blanked. For example, a
        // password typed before switching to SMS never reaches the request.
        if (loginType == 1) {
            code = "";
            if (TextUtils.isEmpty(password)) {
                RKToastUtil.showShortToast("请输入登录密码");
                return;
            }
        } else {
            password = "";
            if (TextUtils.isEmpty(code)) {
                RKToastUtil.showShortToast("请输入短信验证码");
                return;
            }
        }
        // Copy needed because password is reassigned above, so the callback could not capture it
        // directly; it holds the value actually sent.
        String finalPassword = password;
        new HttpUtil<UserRegistBean>(this, true) {
        }.get(MarriageApi.API_LOGIN, MarriageApi.paramsLogin(phone, password, code, loginUserType), new HttpCallBack<UserRegistBean>() {
            @Override
            public void onSuccess(UserRegistBean bean) {
                SPUtils.getInstance().put("token", bean.getToken());
                SPUtils.getInstance().put("user_account", phone);
                if (loginType == 1) {
                    // Keeps only a SHA-256 hex string of the password, and only for password
                    // logins; SMS logins leave any earlier stored value in place.
                    SPUtils.getInstance().put("password", EncryptUtils.encryptSHA256ToString(finalPassword));
                }
                //获取用户信息
                if ("member".equals(loginUserType))
                    getMemberUserInfo();
                else
                    getAmbUserInfo();
            }

            @Override
            public void onError(String errorCode, String message) {
                // On failure only the server message is shown; the screen stays open and the
                // fields keep their text.
                RKToastUtil.showShortToast(message);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * 会员
     */
    private void getMemberUserInfo() {
        new HttpUtil<User>(this, true) {
        }.get(MarriageApi.API_MEMBER_FIND_MEMBER_INFO, MarriageApi.paramsMemberFindMemberInfo(), new HttpCallBack<User>() {
            @Override
            public void onSuccess(User user) {
                // saveUserInfo runs before the login event is posted, so listeners find the new
                // profile values already stored.
                saveUserInfo(user);

                EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_LOGIN_SUCCESS));

                doFinish();
            }

            @Override
            public void onError(String errorCode, String message) {
                // A failed profile fetch leaves the token and account saved by login() in place,
                // but posts no login event and keeps the screen open.
                RKToastUtil.showShortToast(message);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * 大使
     */
    private void getAmbUserInfo() {
        // Same flow as getMemberUserInfo, but against the ambassador profile endpoint and
        // parameters.
        new HttpUtil<User>(this, true) {
        }.get(MarriageApi.API_AMBASSADOR_FIND_AMBASSADOR_INFO, MarriageApi.paramsAmbassadorFindAmbassadorInfo(), new HttpCallBack<User>() {
            @Override
            public void onSuccess(User user) {
                saveUserInfo(user);

                EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_LOGIN_SUCCESS));

                doFinish();
            }

            @Override
            public void onError(String errorCode, String message) {
                RKToastUtil.showShortToast(message);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * user_post records which kind logged in, taken from loginUserType at save time rather than
     * from the response.
     */
    private void saveUserInfo(User user) {
        //保存本地登录信息
        SPUtils.getInstance().put("user_post", loginUserType);//登录用户身份
        // Profile fields are written one key at a time; the city-change event follows all the
        // writes, so listeners reading these keys see the new values.
        SPUtils.getInstance().put("user_nick_name", user.getNickname());
        SPUtils.getInstance().put("user_gender", user.getGender());
        SPUtils.getInstance().put("user_avatar", user.getAvatar());
        SPUtils.getInstance().put("user_status", user.getStatus());
        SPUtils.getInstance().put("user_type", user.getType());
        SPUtils.getInstance().put("user_location_province_code", user.getProvince());
        SPUtils.getInstance().put("user_location_city", user.getCityName());
        SPUtils.getInstance().put("user_location_city_code", user.getCity());
        //更新用户信息
        EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_CHANGE_CITY_SUCCESS));
    }

    /**
     * 发送手机验证码
     */
    private void sendPhoneCode() {
        String phone = etLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            RKToastUtil.showShortToast("请输入手机号码");
            return;
        } else {
            if (!AppUtils.isMobile(phone)) {
                RKToastUtil.showShortToast("请输入正确的手机号码");
                return;
            }
        }
        // Same phone checks as login(). The countdown starts only after the server accepts the
        // request, so a failed send leaves the button as it was.
        new HttpUtil<PhoneCodeBean>(this, true) {
        }.get(MarriageApi.API_SEND_PHONE_CODE, MarriageApi.paramsSendPhoneCode(phone), new HttpCallBack<PhoneCodeBean>() {
            @Override
            public void onSuccess(PhoneCodeBean bean) {
                startCountDownTimer();
            }

            @Override
            public void onError(String errorCode, String message) {
                RKToastUtil.showShortToast(message);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * 发送手机验证码 - 倒计时
     */
    private void startCountDownTimer() {
        // Counts down 60 000 ms in 1 000 ms steps, which is 60 ticks shown on tvLoginSendCode;
        // mTimerFinishCallback runs at the end.
        new CountDownTimerUtil(LoginActivity.this, tvLoginSendCode, mTimerFinishCallback, 1000L * 60, 1000L).start();
    }

    private void toLogin() {
        // Replaces the start buttons with the input block and login button; nothing in this class
        // shows the start buttons again.
        rlLoginEdt.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        lyLoginAndRegister.setVisibility(View.GONE);
    }

    private void toRegister() {
        // Opens RegisterActivity without finishing this screen, so onMessageEvent can still close
        // it later.
        ActivityUtil.to(this, RegisterActivity.class);
    }

    private void showView() {
        // The selected tab gets the icon, the bg_login_title_item background and main-color text.
        // The other tab's icon becomes INVISIBLE, keeping its space, with a transparent background
        // and white text.
        if ("member".equals(loginUserType)) {
            ivXinhunLoginType.setVisibility(View.VISIBLE);
            ivDashiLoginTYpe.setVisibility(View.INVISIBLE);
            lyXinhunLoginType.setBackgroundResource(R.drawable.bg_login_title_item);
            tvXinHunTitle.setTextColor(getResources().getColor(R.color.color_main));
            lyDashiLoginType.setBackgroundResource(R.color.transparent);
            tvDashiTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            ivXinhunLoginType.setVisibility(View.INVISIBLE);
            ivDashiLoginTYpe.setVisibility(View.VISIBLE);
            lyXinhunLoginType.setBackgroundResource(R.color.transparent);
            tvXinHunTitle.setTextColor(getResources().getColor(R.color.white));
            lyDashiLoginType.setBackgroundResource(R.drawable.bg_login_title_item);
            tvDashiTitle.setTextColor(getResources().getColor(R.color.color_main));
        }

        // Only one credential row is visible at a time, and the toggle label names the other mode.
        // For example, in password mode it reads 验证码登录.
        if (loginType == 1) {
            lyLoginPassword.setVisibility(View.VISIBLE);
            lyLoginCode.setVisibility(View.GONE);
            tvLoginPwdOrCode.setText("验证码登录");
        } else {
            lyLoginPassword.setVisibility(View.GONE);
            lyLoginCode.setVisibility(View.VISIBLE);
            tvLoginPwdOrCode.setText("密码登录");
        }
    }

    /**
     * Handles clicks for all seven bound views; each branch matches one view id.
     */
    @OnClick({R2.id.tvLoginSendCode, R2.id.tvLoginPwdOrCode, R2.id.lyXinhunLoginType, R2.id.lyDashiLoginType,
            R2.id.tvLogin, R2.id.tvLoginStart, R2.id.tvRegisterStart})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvLoginSendCode) {
            //发送验证码
            sendPhoneCode();
        } else if (id == R.id.tvLoginPwdOrCode) {
            //密码登录 - 验证码登录的切换
            if (loginType == 1) {
                // Flips between the two modes; showView below then swaps the visible row and the
                // toggle label.
                loginType = 2;
            } else {
                loginType = 1;
            }
            showView();
        } else if (id == R.id.lyXinhunLoginType) {
            //新婚人士
            if (!"member".equals(loginUserType)) {
                // Switches only when another kind is selected, so tapping the current tab does not
                // repaint.
                loginUserType = "member";
                showView();
            }
        } else if (id == R.id.lyDashiLoginType) {
            //大使推荐人
            if (!"ambassador".equals(loginUserType)) {
                loginUserType = "ambassador";
                showView();
            }
        } else if (id == R.id.tvLogin) {
            //登录
            login();
        } else if (id == R.id.tvLoginStart) {
            toLogin();
        } else if (id == R.id.tvRegisterStart) {
            toRegister();
        }

    }

    private void changeKeyBordListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The cast requires the spacer's parent to be a LinearLayout.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivSoftKeyBord.getLayoutParams(); //取控件当前的布局参数
                // The spacer follows the keyboard height minus 40, clamped at 0. For example, a
                // reported height of 700 gives 660, and 0 when the keyboard hides gives 0.
                linearParams.height = Math.max(0, height - 40);// 控件的高设成软键盘高度减40
                ivSoftKeyBord.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            }
        });
    }
}
