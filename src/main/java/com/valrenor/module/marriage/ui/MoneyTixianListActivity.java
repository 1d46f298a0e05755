/*
 * Paged withdrawal history list backed by a pull-to-refresh layout. initData sets up the adapter
 * and calls autoRefresh; a refresh resets page to 1 and a load-more increments it, and both then
 * call getData, which picks the member or ambassador endpoint by user type. The two callbacks
 * share the same steps: turn off load-more on the last page, end the matching indicator, then
 * replace or append rows. The page field is read when each answer arrives, so it must already name
 * the page that was requested.
 */
package com.valrenor.module.marriage.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.adapter.TiXianListAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.TiXianList;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.utils.AppUtils;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.common.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyTixianListActivity extends BaseActivity implements OnRefreshLoadMoreListener{

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page number; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    private TiXianListAdapter adapter;
    private List<TiXianList.TiXianItem> list;

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_money_tixian_list;
    }

    @Override
    protected void initData() {
        setTitle("提现记录");
        list = new ArrayList<>();
        adapter = new TiXianListAdapter(list);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh shows the refresh header and fires onRefresh, which makes the first request.
        refreshLayout.autoRefresh();
    }

    private void getMemberData() {
        new HttpUtil<TiXianList>(this, false) {
        }.get(MarriageApi.API_MEMBER_FIND_WITHDRAWAL_LIST, MarriageApi.paramsMemberApplyWithdrawal(page), new HttpCallBack<TiXianList>() {


            @Override
            public void onSuccess(TiXianList data) {
                // Load-more turns off only when page equals pageCount: with pageCount 3, pages 1
                // and 2 leave it on and page 3 turns it off.
                if (page == data.getPageCount()) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                // finishLoad and showData both branch on page, which still names the page just
                // loaded.
                finishLoad();
                showData(data.getWithdrawalList());
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String code, String msg) {
                RKToastUtil.showShortToast(msg);
                finishLoad();
                // the failed page is asked for again at the next pull
                if (page > 1) page--;
            }
        });
    }

    private void getData() {
        // Only the exact user type "新婚人群" uses the member list; every other value uses the
        // ambassador list.
        if ("新婚人群".equals(AppUtils.getUserType())) {
            getMemberData();
        } else {
            new HttpUtil<TiXianList>(this, false) {
            }.get(MarriageApi.API_AMBASSADOR_FIND_WITHDRAWAL_LIST, MarriageApi.paramsAmbassadorApplyWithdrawal(page), new HttpCallBack<TiXianList>() {


                @Override
                public void onSuccess(TiXianList data) {
                    if (page == data.getPageCount()) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }

                    finishLoad();
                    showData(data.getWithdrawalList());
                }

                @Override
                public void uploadProgress(Progress progress) {

                }

                @Override
                public void onError(String code, String msg) {
                    RKToastUtil.showShortToast(msg);
                    finishLoad();
                    // On page 1 nothing is lowered, so a failed refresh still restarts from page
                    // 1.
                    if (page > 1) page--;
                }
            });
        }

    }

    private void showData(List<TiXianList.TiXianItem> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Page 1 replaces all rows, so a refresh drops earlier pages; later pages are appended.
        if (page == 1) {
            if (data.size() <= 0) {
                // An empty first page also passes type "2" to the shared empty-view helper, along
                // with the refresh message constant.
                setDefaultView("2");
            }
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    private void finishLoad() {
        // Page 1 means the request came from a refresh, so the refresh header is closed; otherwise
        // the load-more footer is.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }

    private void setDefaultView(String type) {
        RecyclerViewUtils.setEmptyView(this, adapter, type, MsgConstant.MESSAGE_REFRESH_DATA);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the callbacks see the page being fetched.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
