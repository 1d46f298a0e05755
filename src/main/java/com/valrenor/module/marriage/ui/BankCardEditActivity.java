/*
 * Add-or-edit screen for a bank card. initData reads the mode from the intent: "add" starts with
 * blank fields, while any other mode needs a serialized card to prefill them and finishes without
 * one. It then loads the bank dictionary into bankKeys, which feeds both the edit-mode bank label
 * and the selection dialog. The right-side button validates the input and calls the add or modify
 * API; on success it posts MESSAGE_ADD_BANK_CARD_SUCCESS and finishes.
 */
package com.valrenor.module.marriage.ui;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.AvailableDataList;
import com.valrenor.module.marriage.bean.BankCardList;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.RKToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankCardEditActivity extends BaseActivity {

    /**
     * Intent extra keys: ACTION_TYPE chooses the mode, and ACTION_DATA carries the card to edit.
     */
    public static final String ACTION_DATA = "action_data";
    public static final String ACTION_TYPE = "action_type";

    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.etCardNum)
    EditText etCardNum;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etBankName)
    EditText etBankName;
    /**
     * The code sent to the API; it comes from the card in edit mode or from the bank picked in the
     * dialog.
     */
    private String bankCode;
    /**
     * Bank dictionary from the server, cleared on each successful load; while it is empty, a tap
     * on the bank row reloads it instead of opening the dialog.
     */
    private List<AvailableDataList.Item> bankKeys = new ArrayList<>();
    private String actionType;
    private BankCardList.BankCardListBean cardListBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card_edit;
    }

    @Override
    protected void initData() {
        actionType = getIntent().getStringExtra(ACTION_TYPE);
        // Any type other than "add", including a missing one, is treated as edit mode.
        if (!"add".equals(actionType)) {
            cardListBean = (BankCardList.BankCardListBean) getIntent().getSerializableExtra(ACTION_DATA);
            if (cardListBean == null) {
                // Without a card to edit, the screen closes and skips the title setup and the bank
                // load.
                doFinish();
                return;
            }

            showData();
        }

        setTitle("我的银行卡");
        setRight("保存");

        // Loads without a loading indicator at start; the tap handler reloads with one if this
        // produced nothing.
        getBankKeys(false);
    }

    //如果是修改，显示信息
    private void showData() {
        etBankName.setText(cardListBean.getBankName());
        bankCode = cardListBean.getBankCode();
        etCardNum.setText(cardListBean.getCardNumber());
        etUserName.setText(cardListBean.getName());

    }

    //获取银行列表
    private void getBankKeys(boolean showLoading) {
        new HttpUtil<AvailableDataList>(this, showLoading) {
        }.get(MarriageApi.API_LIST_AVAILABLE_DATA_DICTIONARY_BY_KEY, MarriageApi.paramsListAvailableDataDictionaryByKey("bank"), new HttpCallBack<AvailableDataList>() {
            @Override
            public void onSuccess(AvailableDataList data) {
                // Clearing first means a reply with no items leaves bankKeys empty rather than
                // holding stale entries.
                bankKeys.clear();
                if (data == null || data.getList() == null || data.getList().size() <= 0) {
                    return;
                }

                bankKeys.addAll(data.getList());
                // The label can only be filled once the list arrives, because matching the code to
                // a name needs it.
                showBankName();
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String code, String message) {
                RKToastUtil.showShortToast(message);
            }
        });
    }

    //如果是修改，显示银行
    private void showBankName() {
        // Only edit mode has a stored bankCode to match; if several entries share that code, the
        // last one's name is shown.
        if (!"add".equals(actionType)) {
            for (int i = 0; i < bankKeys.size(); i++) {
                if (bankCode.equals(bankKeys.get(i).getCode())) {
                    tvBankName.setText(bankKeys.get(i).getName());
                }
            }
        }
    }

    //选择银行
    private void showBankSelectDialog() {
        // Names are copied so the dialog index maps back to a name, which is then matched against
        // bankKeys to recover the code.
        final List<String> bankList = new ArrayList<>();
        for (int i = 0; i < bankKeys.size(); i++) {
            bankList.add(bankKeys.get(i).getName());
        }

        DialogUtil.showListDialog(this, bankList, new DialogUtil.ListDialogListener() {
            @Override
            public void onItemClick(int index, CharSequence text) {
                tvBankName.setText(bankList.get(index));
                // If two banks share a name, the code of the last matching entry wins.
                for (int i = 0; i < bankKeys.size(); i++) {
                    if (bankList.get(index).equals(bankKeys.get(i).getName())) {
                        bankCode = bankKeys.get(i).getCode();
                    }
                }
            }
        });
    }


    //保存数据
    private void saveCard() {
        String userName = etUserName.getText().toString().trim();
        String cardNum = etCardNum.getText().toString().trim();
        String bankName = etBankName.getText().toString().trim();
        // The chosen bank is read from the label, so a bank must be selected before the free-text
        // branch name is checked.
        String bankKey = tvBankName.getText().toString().trim();
        if (TextUtils.isEmpty(bankKey)) {
            RKToastUtil.showShortToast("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            RKToastUtil.showShortToast("请输入开户行名称");
            return;
        }
        if (TextUtils.isEmpty(cardNum)) {
            RKToastUtil.showShortToast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            RKToastUtil.showShortToast("请输入用户姓名");
            return;
        }

        // Sends name, card number, bankCode and branch name with the loading indicator shown,
        // unlike the startup dictionary load.
        new HttpUtil<Object>(this, true) {
        }.get(MarriageApi.API_ADD_BANK_CARD, MarriageApi.paramsAddBankCard(userName, cardNum, bankCode, bankName), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                RKToastUtil.showShortToast("添加成功");
                EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_ADD_BANK_CARD_SUCCESS));
                doFinish();
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String code, String message) {
                RKToastUtil.showShortToast(message);
            }
        });
    }

    //修改数据
    private void changeCard() {
        String userName = etUserName.getText().toString().trim();
        String cardNum = etCardNum.getText().toString().trim();
        String bankName = etBankName.getText().toString().trim();
        // Edit mode skips the bank-label check, since the label may still be empty if the
        // dictionary has not loaded, and sends the card's bankCode unless the user picked another.
        if (TextUtils.isEmpty(bankName)) {
            RKToastUtil.showShortToast("请选择开户行");
            return;
        }
        if (TextUtils.isEmpty(cardNum)) {
            RKToastUtil.showShortToast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            RKToastUtil.showShortToast("请输入用户姓名");
            return;
        }

        new HttpUtil<Object>(this, true) {
        }.get(MarriageApi.API_MODIFY_BANK_CARD, MarriageApi.paramsModifyBankCard(cardListBean.getId(), userName, cardNum, bankCode, bankName), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                RKToastUtil.showShortToast("修改成功");
                // Posts the same event code as adding does, so listeners refresh in either case.
                EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_ADD_BANK_CARD_SUCCESS));
                doFinish();
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String code, String message) {
                RKToastUtil.showShortToast(message);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent msgEvent) {

    }

    @Override
    protected void doRight() {
        super.doRight();
        if ("add".equals(actionType)) {
            saveCard();
        } else {
            changeCard();
        }
    }

    @OnClick(R.id.rlBankName)
    public void onViewClicked() {
        // An empty list, whether not yet loaded or from an empty reply, triggers a reload with an
        // indicator; the dialog opens on the next tap, not automatically.
        if (bankKeys.size() <= 0) {
            getBankKeys(true);
        } else {
            showBankSelectDialog();
        }
    }
}
