/*
 * Lets the user set a new password for the account stored under "user_account" after confirming an
 * SMS code. initData shows that account and prepares the callback that restores the send-code
 * label when its countdown ends. Tapping the label requests a code for the shown account and, only
 * on success, starts a 60-second countdown. Tapping the change button checks the inputs, then
 * sends them to one of two reset endpoints chosen by the user type from AppUtils. On success, the
 * SHA-256 hex of the new password replaces the stored "password" preference and the screen closes.
 */
package com.valrenor.module.marriage.ui;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.PhoneCodeBean;
import com.valrenor.module.marriage.utils.AppUtils;
import com.valrenor.module.marriage.utils.CountDownTimerUtil;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.RKToastUtil;

public class ChangPasswordActivity extends BaseActivity {


    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etQuerenNewPassword)
    EditText etQuerenNewPassword;
    @BindView(R.id.tvUserAccount)
    TextView tvUserAccount;
    @BindView(R.id.etLoginCode)
    EditText etLoginCode;
    @BindView(R.id.tvLoginSendCode)
    TextView tvLoginSendCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
        // sendPhoneCode later reads the account back from this TextView, so the code request and
        // the reset both use the value stored under "user_account".
        tvUserAccount.setText(SPUtils.getInstance().getString("user_account"));
        setTitle("密码修改");
        // This is assigned before any code can be requested because startCountDownTimer hands this
        // field to CountDownTimerUtil. When the countdown ends, the callback restores the label's
        // text, clickability and main color.
        mTimerFinishCallback = () -> {
            tvLoginSendCode.setText("重新发送");
            tvLoginSendCode.setEnabled(true);
            tvLoginSendCode.setTextColor(ContextCompat.getColor(ChangPasswordActivity.this,
                    R.color.color_main));
        };
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }


    /**
     * The checks run in order and stop at the first failure with a toast: empty new password, then
     * a confirmation that does not match, then an empty code. Every value is trimmed first, so "
     * " counts as empty and "abc " matches "abc".
     */
    private void changePassword() {
        String password = etNewPassword.getText().toString().trim();
        String queRenPassword = etQuerenNewPassword.getText().toString().trim();
        String phoneCode = etLoginCode.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            RKToastUtil.showShortToast("请输入新密码");
            return;
        }
        if (!password.equals(queRenPassword)) {
            RKToastUtil.showShortToast("确认密码与新密码不一致");
            return;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            RKToastUtil.showShortToast("请输入短信验证码");
            return;
        }
        // Only the exact type string "新婚人群" goes to the member endpoint. Any other value,
        // including null, goes to the ambassador endpoint, because equals on a literal returns
        // false for null.
        if ("新婚人群".equals(AppUtils.getUserType())) {
            changeMalePassword(SPUtils.getInstance().getString("user_account"), password, phoneCode);
        } else { //其余情况都算大使
            changeDasiPassword(SPUtils.getInstance().getString("user_account"), password, phoneCode);
        }
    }

    /**
     * Sends the phone, the plain new password and the code as a GET to the member reset API. On
     * error, the server's message is shown and the screen stays open so the user can retry.
     */
    private void changeMalePassword(String phone, String password, String phoneCode) {
        new HttpUtil<Object>(ChangPasswordActivity.this, false) {
        }.get(MarriageApi.API_MEMBER_RESET_PASSWORD, MarriageApi.paramsMemberResetPassword(phone, password, phoneCode), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                RKToastUtil.showShortToast("修改成功");
                // The preference receives the hex SHA-256 digest of the new password, not the
                // plain text.
                SPUtils.getInstance().put("password", EncryptUtils.encryptSHA256ToString(password));
                doFinish();
            }

            @Override
            public void onError(String retCode, String retMsg) {
                RKToastUtil.showShortToast(retMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * This uses the same flow as changeMalePassword and differs only in the endpoint and the
     * parameter builder, so success and error handling must be changed in both.
     */
    private void changeDasiPassword(String phone, String password, String phoneCode) {
        new HttpUtil<Object>(ChangPasswordActivity.this, false) {
        }.get(MarriageApi.API_AMBASSADOR_RESET_PASSWORD, MarriageApi.paramsAmbassadorResetPassword(phone, password, phoneCode), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                RKToastUtil.showShortToast("修改成功");
                SPUtils.getInstance().put("password", EncryptUtils.encryptSHA256ToString(password));
                doFinish();
            }

            @Override
            public void onError(String retCode, String retMsg) {
                RKToastUtil.showShortToast(retMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }


    @OnClick(R.id.btnChange)
    public void onViewClicked() {
        changePassword();
    }

    /**
     * This stays null until initData runs.
     */
    private CountDownTimerUtil.TimerFinishCallback mTimerFinishCallback;

    /**
     * 发送手机验证码
     */
    private void sendPhoneCode() {
        // The account is taken from the label, which initData filled from "user_account".
        String account = tvUserAccount.getText().toString().trim();
        new HttpUtil<PhoneCodeBean>(this, true){}.get(MarriageApi.API_SEND_PHONE_CODE, MarriageApi.paramsSendPhoneCode(account),
                new HttpCallBack<PhoneCodeBean>() {
            @Override
            public void onSuccess(PhoneCodeBean phoneCodeBean) {
                // The countdown starts only after the server accepts the request; on error no
                // timer is started.
                startCountDownTimer();
            }

            @Override
            public void onError(String retCode, String retMsg) {
                RKToastUtil.showShortToast(retMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    private void startCountDownTimer() {
        // 60000 ms in 1000 ms ticks gives 60 one-second steps. Each successful request creates and
        // starts a new timer.
        new CountDownTimerUtil(ChangPasswordActivity.this, tvLoginSendCode, mTimerFinishCallback, 60000L, 1000L).start();
    }

    @OnClick(R.id.tvLoginSendCode)
    public void sendCode() {
        sendPhoneCode();
    }
}
