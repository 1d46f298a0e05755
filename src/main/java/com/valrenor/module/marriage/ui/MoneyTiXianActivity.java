/*
 * Withdrawal-request screen that loads the default bank card and the withdrawable balance, lets
 * the user pick another card, and submits an amount. initData starts both loads one after the
 * other without waiting; the card label shows the bank name plus the last four digits, and the
 * balance only becomes the amount field's hint. The bankCard field is the shared state: the
 * default-card load and the picker result write it, and submit reads it. Submit checks for a card
 * with an id and a non-empty amount, sends to one of two endpoints chosen by user type, and closes
 * the screen on success.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.BankCardList;
import com.valrenor.module.marriage.bean.MoneyDetail;
import com.valrenor.module.marriage.utils.AppUtils;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;

public class MoneyTiXianActivity extends BaseActivity{

    @BindView(R2.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R2.id.etMoney)
    EditText etMoney;
    @BindView(R2.id.btnTixian)
    Button btnTixian;

    /**
     * Card the withdrawal goes to; stays null until the default-card request or the picker
     * supplies one, and submit refuses to send while it is null or has no id.
     */
    BankCardList.BankCardListBean bankCard;

    /**
     * Ties the picker launch in selectBankCard to the branch that reads its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_BANK = 1001;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_money_tixian;
    }

    @Override
    protected void initData() {
        setTitle("申请提现");
        setRight("提现记录");
        // The two requests update separate views, so it does not matter which answer arrives
        // first.
        getBankCard();
        getMoney();
    }

    private void getBankCard() {
        new HttpUtil<BankCardList.BankCardListBean>(this, true) {
        }.get(MarriageApi.API_FIND_DEFAULT_BANK_CARD, MarriageApi.paramsFindDefaultBankCard(), new HttpCallBack<BankCardList.BankCardListBean>() {
            @Override
            public void onSuccess(BankCardList.BankCardListBean data) {
                // A null answer leaves bankCard and the label unchanged, so submitting still asks
                // the user to select a card.
                if (data == null) {
                    return;
                }
                bankCard = data;

                // Shows only the last four digits when there are at least four, e.g. a number
                // "123456" gives substring(2, 6) = "3456"; a shorter number is shown whole.
                if (bankCard.getCardNumber().length() >= 4) {
                    tvBankCard.setText(bankCard.getBank() + "-" + bankCard.getCardNumber().substring(bankCard.getCardNumber().length()-4, bankCard.getCardNumber().length()));
                } else {
                    tvBankCard.setText(bankCard.getBank() + "-" + bankCard.getCardNumber());
                }
            }

            @Override
            public void onError(String code, String msg) {
                RKToastUtil.showShortToast(msg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }


        });
    }

    private void getMoney() {
        new HttpUtil<MoneyDetail>(this, false) {
        }.get(MarriageApi.API_FIND_ACCOUNT_INFO, MarriageApi.paramsFindAccountInfo(), new HttpCallBack<MoneyDetail>() {
            @Override
            public void onSuccess(MoneyDetail data) {
                if (data != null) {
                    // The balance is only a hint; the typed amount is never compared with it here.
                    etMoney.setHint("可提现" + data.getWithdrawableMoney());
                }
            }

            @Override
            public void onError(String code, String msg) {
                RKToastUtil.showShortToast(msg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }


        });
    }

    private void memberTixian() {
        // The amount is trimmed but not parsed, so any non-empty text is sent as typed.
        String money = etMoney.getText().toString().trim();
        // The card is checked before the amount, so with both missing only the card message
        // appears.
        if (bankCard == null || TextUtils.isEmpty(bankCard.getId())) {
            RKToastUtil.showShortToast("请选择银行卡");
            return;
        }

        if (TextUtils.isEmpty(money)) {
            RKToastUtil.showShortToast("请输入提现金额");
            return;
        }

        new HttpUtil<Object>(MoneyTiXianActivity.this, true) {
        }.get(MarriageApi.API_MEMBER_APPLY_WITHDRAWAL, MarriageApi.paramsMemberApplyWithdrawal(bankCard.getId(), money), new HttpCallBack<Object>() {


            @Override
            public void onSuccess(Object data) {
                RKToastUtil.showShortToast("提交成功");
                // On success the screen closes; on error it stays open with the typed amount kept.
                doFinish();
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String code, String msg) {
                RKToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Same checks and flow as memberTixian, but it sends to the ambassador withdrawal endpoint
     * with its own parameter builder.
     */
    private void tixian() {
        String money = etMoney.getText().toString().trim();
        if (bankCard == null || TextUtils.isEmpty(bankCard.getId())) {
            RKToastUtil.showShortToast("请选择银行卡");
            return;
        }

        if (TextUtils.isEmpty(money)) {
            RKToastUtil.showShortToast("请输入提现金额");
            return;
        }

        new HttpUtil<Object>(MoneyTiXianActivity.this, true) {
        }.get(MarriageApi.API_AMBASSADOR_APPLY_WITHDRAWAL, MarriageApi.paramsAmbassadorApplyWithdrawal(bankCard.getId(), money), new HttpCallBack<Object>() {


            @Override
            public void onSuccess(Object data) {
                RKToastUtil.showShortToast("提交成功");
                doFinish();
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String code, String msg) {
                RKToastUtil.showShortToast(msg);
            }
        });
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }

    private void selectBankCard() {
        Intent intent = new Intent();
        // The result comes back to onActivityResult, which reads the chosen card from the extra
        // named card.
        intent.putExtra("state", "select");
        ActivityUtil.to(this, BankCardListActivity.class, intent, REQUEST_CODE_BANK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without an intent keeps the current card.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_BANK) {
            // If the result carries no card extra, bankCard becomes null while the label keeps its
            // old text, and submit then asks for a card again.
            bankCard = (BankCardList.BankCardListBean) data.getSerializableExtra("card");
            if (bankCard != null) {
                if (bankCard.getCardNumber().length() >= 4) {
                    tvBankCard.setText(bankCard.getBank() + "-" + bankCard.getCardNumber().substring(bankCard.getCardNumber().length()-4, bankCard.getCardNumber().length()));
                } else {
                    tvBankCard.setText(bankCard.getBank() + "-" + bankCard.getCardNumber());
                }
            }
        }
    }

    @Override
    protected void doRight() {
        super.doRight();
        // The right-hand title button opens the withdrawal history list.
        ActivityUtil.to(this, MoneyTixianListActivity.class);
    }

    @OnClick({R2.id.btnTixian})
    public void onViewClicked() {
        // Only the exact user type "新婚人群" takes the member endpoint; every other value, including
        // null, takes the ambassador endpoint.
        if ("新婚人群".equals(AppUtils.getUserType())) {
            memberTixian();
        } else {
            tixian();
        }
    }

    @OnClick(R2.id.rlBankCard)
    public void selectBank() {
        selectBankCard();
    }
}
