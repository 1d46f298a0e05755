/*
 * Shows a wallet screen: balance, withdrawable and frozen amounts at the top, and a paged history
 * list below. A pull-to-refresh sets page to 1 and requests both the account info and the first
 * history page. Loading more increments page and appends the next page. The page field, shared by
 * the request, finishLoad and showData, decides which indicator to stop and whether results
 * replace or extend the list. The title bar's right action opens the withdrawal screen.
 */
package com.valrenor.module.marriage.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.MoneyHistoryAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.MoneyDetail;
import com.valrenor.module.marriage.bean.MoneyHistory;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.common.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.tvUserMoney)
    TextView tvUserMoney;
    @BindView(R.id.tvMoneyTixian)
    TextView tvMoneyTixian;
    @BindView(R.id.tvMoneyClock)
    TextView tvMoneyClock;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initData over the list field. Refreshes replace its data and load-more pages add to
     * it.
     */
    private MoneyHistoryAdapter adapter;
    private List<MoneyHistory.HistoryItem> list;
    /**
     * One-based index of the history page most recently requested.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void initListener() {
        // This activity receives both the refresh and the load-more gestures.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        setTitle("我的钱包");
        list = new ArrayList<>();
        adapter = new MoneyHistoryAdapter(list);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        // Triggers onRefresh, so the first load follows the same path as a manual pull.
        refreshLayout.autoRefresh();
        setRight("提现");
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
    }

    /**
     * On success it stops the indicator and fills the header. On failure it shows the server's
     * message. During a refresh this runs alongside getMoneyList, and whichever returns first
     * stops the refresh indicator.
     */
    private void getMoneyDetail() {
        HttpUtil<MoneyDetail> httpUtil = new HttpUtil<MoneyDetail>(this, false) {
        };
        httpUtil.get(MarriageApi.API_FIND_ACCOUNT_INFO, MarriageApi.paramsFindAccountInfo(),
                new HttpCallBack<MoneyDetail>() {
                    @Override
                    public void onSuccess(MoneyDetail response) {
                        finishLoad();
                        showMoneyDetail(response);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }

                    @Override
                    public void onError(String code, String msg) {
                        RKToastUtil.showShortToast(msg);
                        finishLoad();
                    }
                });
    }

    private void showMoneyDetail(MoneyDetail response) {
        tvUserMoney.setText("¥" + response.getBalanceMoney());
        tvMoneyTixian.setText("可提现：¥" + response.getWithdrawableMoney());
        // The frozen label is set only above 0.0001, so a zero or rounding-level amount leaves the
        // text from the layout. Example: 12.5 is written, 0.0 is not.
        if (response.getFrozenMoney() > 0.0001) {
            tvMoneyClock.setText("冻结¥" + response.getFrozenMoney());
        }
    }

    private void getMoneyList() {
        HttpUtil<MoneyHistory> httpUtil = new HttpUtil<MoneyHistory>(this, false) {
        };
        httpUtil.get(MarriageApi.API_FIND_ACCOUNT_HISTORY_LIST, MarriageApi.paramsFindAccountHistoryList(page),
                new HttpCallBack<MoneyHistory>() {
                    @Override
                    public void onSuccess(MoneyHistory response) {
                        // Example: with pageCount 3, page 2 keeps load-more enabled and page 3
                        // disables it. A pageCount of 0 disables it even on page 1.
                        if (page >= response.getPageCount()) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        // Runs before showData while page still holds the page that was requested,
                        // so the matching indicator is stopped.
                        finishLoad();
                        showData(response.getAccountHistoryList());
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }

                    @Override
                    public void onError(String code, String msg) {
                        RKToastUtil.showShortToast(msg);
                        finishLoad();
                        // the failed page is asked for again at the next load-more
                        if (page > 1) page--;
                    }
                });
    }

    /**
     * A null list is treated as empty, and any empty response shows empty state "2" with a refresh
     * message. Page 1 replaces the adapter's data, and later pages are appended.
     */
    private void showData(List<MoneyHistory.HistoryItem> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() <= 0) {
            setDefaultView("2");
        }
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    private void finishLoad() {
        // page above 1 means a load-more request was in flight; otherwise the pending gesture was
        // a refresh.
        if (page > 1) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void setDefaultView(String state) {
        RecyclerViewUtils.setEmptyView(this, adapter, state, MsgConstant.MESSAGE_REFRESH_DATA);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the callbacks see the page being fetched. onError
        // rolls it back.
        page++;
        getMoneyList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before both requests, so their callbacks treat the response as a refresh:
        // finishRefresh runs and the data is replaced.
        page = 1;
        getMoneyDetail();
        getMoneyList();
    }

    @Override
    protected void doRight() {
        // The base handling runs first, then the withdrawal screen opens.
        super.doRight();
        ActivityUtil.to(MoneyDetailActivity.this, MoneyTiXianActivity.class);
    }
}
