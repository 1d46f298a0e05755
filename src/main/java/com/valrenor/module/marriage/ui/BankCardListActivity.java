/*
 * Lists the user's bank cards from the server in a RecyclerView and lets the user pick, edit, make
 * default or delete one, or open the add screen. The "state" extra sets the mode. With "select", a
 * tap returns the card to the caller; with any other value, a tap opens BankCardEditActivity.
 * getData loads the list. Setting a default, deleting, and a MESSAGE_ADD_BANK_CARD_SUCCESS event
 * each reload the whole list from the server instead of changing it locally. BaseActivity calls
 * initData before initListener, so the adapter exists by the time the listeners are attached to
 * it.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.adapter.BankCardAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.BankCardList;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.common.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BankCardListActivity extends BaseActivity {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private BankCardAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built; later loads swap the adapter's data
     * through setNewData instead of filling this list.
     */
    private List<BankCardList.BankCardListBean> cardList;
    /**
     * Overwritten in initData with the "state" extra, which may be null; both mode checks compare
     * the literal first, so null just means the non-select mode.
     */
    private String state = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void initListener() {
        // Needs the adapter built in initData; if this ran first it would throw
        // NullPointerException.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // In select mode the tapped card goes back to the caller under "card" with
                // RESULT_OK and the screen closes; otherwise the edit screen opens with
                // action_type "change" and the card as action_data.
                if ("select".equals(state)) {
                    Intent intent = new Intent();
                    intent.putExtra("card", (BankCardList.BankCardListBean) baseQuickAdapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    doFinish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("action_type", "change");
                    intent.putExtra("action_data", (BankCardList.BankCardListBean) baseQuickAdapter.getItem(position));
                    ActivityUtil.to(BankCardListActivity.this, BankCardEditActivity.class, intent);
                }
            }
        });

        // Returning true reports the long press as handled.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                BankCardList.BankCardListBean bankCard = (BankCardList.BankCardListBean) baseQuickAdapter.getItem(position);
                showActionDialog(bankCard);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        state = getIntent().getStringExtra("state");

        setTitle("我的银行卡");

        cardList = new ArrayList<>();
        adapter = new BankCardAdapter(cardList);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws the bg_divider drawable between rows of the vertical list.
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        // The first load happens right away; later loads come from onMessageEvent, setDefault and
        // remove.
        getData();
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        // Only this message triggers a reload; any other forwarded event is ignored here.
        if (event.getMsgWhat() == MsgConstant.MESSAGE_ADD_BANK_CARD_SUCCESS) {
            getData();
        }
    }

    private void getData() {
        // On error the server's message is toasted and the list on screen stays as it was; on
        // success the result's bankCardList replaces it.
        new HttpUtil<BankCardList>(this, true) {
        }.get(MarriageApi.API_FIND_BANK_CARD_LIST, MarriageApi.paramsFindBankCardList(), new HttpCallBack<BankCardList>() {
            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                RKToastUtil.showShortToast(errorMessage);
            }

            @Override
            public void onSuccess(BankCardList result) {
                showData(result.getBankCardList());
            }
        });
    }

    private void showData(List<BankCardList.BankCardListBean> bankCardList) {
        // A null list from the server is treated as empty, so setNewData always gets a real list.
        if (bankCardList == null) {
            bankCardList = new ArrayList<>();
        }

        // The empty view is set up before the data is swapped, so an empty result shows it instead
        // of a blank list.
        if (bankCardList.size() <= 0) {
            setDefaultView("2");
        }

        adapter.setNewData(bankCardList);
    }

    private void setDefaultView(String state) {
        // The parameter named state shadows the field, so the screen mode is not touched here.
        RecyclerViewUtils.setEmptyView(this, adapter, state, MsgConstant.MESSAGE_REFRESH_DATA);
    }

    private void showActionDialog(final BankCardList.BankCardListBean bankCard) {
        // Entries depend on mode and card: the edit entry appears only in select mode, set-default
        // only when defaultFlag is not "1", and delete always. Example: a card with defaultFlag
        // "1" outside select mode gives one entry, delete, at position 0.
        final List<String> sexList = new ArrayList<>();
        if ("select".equals(state)) {
            sexList.add("修改信息");
        }
        if (!"1".equals(bankCard.getDefaultFlag())) {
            sexList.add("设置为默认");
        }
        sexList.add("删除");
        DialogUtil.showListDialog(this, sexList, new DialogUtil.ListDialogListener() {
            @Override
            public void onItemClick(int position, CharSequence text) {
                // Matches on the label text, not the position, because positions shift with the
                // optional entries.
                if ("修改信息".equals(sexList.get(position))) {
                    Intent intent = new Intent();
                    intent.putExtra("action_type", "change");
                    intent.putExtra("action_data", bankCard);
                    ActivityUtil.to(BankCardListActivity.this, BankCardEditActivity.class, intent);
                } else if ("设置为默认".equals(sexList.get(position))) {
                    // Both actions send only the card id; the list is reloaded from the server
                    // after success, and a failure only shows a toast.
                    setDefault(bankCard.getId());
                } else if ("删除".equals(sexList.get(position))) {
                    remove(bankCard.getId());
                }
            }
        });
    }

    private void setDefault(String operationId) {
        new HttpUtil<Object>(this, true) {
        }.get(MarriageApi.API_MODIFY_DEFAULT_BANK_CARD, MarriageApi.paramsModifyDefaultBankCard(operationId), new HttpCallBack<Object>() {
            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                RKToastUtil.showShortToast(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                getData();
            }
        });
    }

    private void remove(String operationId) {
        new HttpUtil<Object>(this, true) {
        }.get(MarriageApi.API_DELETE_BANK_CARD, MarriageApi.paramsDeleteBankCard(operationId), new HttpCallBack<Object>() {
            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                RKToastUtil.showShortToast(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                getData();
            }
        });
    }


    /**
     * Opens the edit screen with action_type "add" and no card; this list refreshes when the
     * add-success message arrives.
     */
    @OnClick(R2.id.tvAddCard)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("action_type", "add");
        ActivityUtil.to(BankCardListActivity.this, BankCardEditActivity.class, intent);
    }
}
