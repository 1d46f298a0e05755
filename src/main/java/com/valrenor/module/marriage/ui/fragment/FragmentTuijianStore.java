/*
 * Shows the recommended-store list page by page, with pull-to-refresh and load-more. The page
 * field is shared state: onRefresh resets it to 1, onLoadMore advances it, and the response
 * handlers read it to choose between replacing and appending rows, to pick which indicator to
 * stop, and to enable or disable further loading. initData creates the adapter and starts the
 * first refresh, and initListener relies on that adapter. Row taps are received but do nothing.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.TuijianStoreAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.StoreList;
import com.valrenor.module.marriage.constant.MsgConstant;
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

/**
 * 大使推荐商家
 */

public class FragmentTuijianStore extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<StoreList.StoreItem> list;
    private TuijianStoreAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * A 1-based number for the store page most recently requested.
     */
    private int page = 1;

    /**
     * No message triggers a reload here; only the user's refresh or load-more does.
     */
    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tuijian;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        adapter = new TuijianStoreAdapter(list);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_divider));
        recyclerView.addItemDecoration(divider);

        recyclerView.setAdapter(adapter);
        // Load-more starts enabled until the first response reports the page count.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
    }

    /**
     * 获取数据
     */
    private void getData() {
        HttpUtil<StoreList> httpUtil = new HttpUtil<StoreList>(getActivity(), false) {};
        String url = MarriageApi.API_AMBASSADOR_FIND_RECOMMEND_STORE_LIST;
        httpUtil.get(url, MarriageApi.paramsAmbassadorFindRecommendStoreList(page), new HttpCallBack<StoreList>() {
            @Override
            public void onSuccess(StoreList model) {
                // Load-more is disabled once the page just loaded reaches the server's page count.
                // For example, page 4 of pageCount 4 turns it off, while page 1 of 4 keeps it on.
                if (page >= model.getPageCount()) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                finishLoad();
                showData(model.getStoreList());
            }

            @Override
            public void onError(String code, String msg) {
                RKToastUtil.showShortToast(msg);
                // finishLoad must run before the page is rolled back. A failed page 3 has to end
                // the load-more indicator, and it still does because page is decremented only
                // afterwards.
                finishLoad();
                // the failed page is asked for again at the next load-more
                if (page > 1) page--;
            }

            @Override
            public void uploadProgress(Progress progress) {
            }
        });
    }

    /**
     * A null list becomes empty, and any empty result installs the empty view. Page 1 replaces the
     * rows and later pages append: two pages of 15 stores each show 30 rows.
     */
    private void showData(List<StoreList.StoreItem> listDDS) {
        if (listDDS == null) {
            listDDS = new ArrayList<>();
        }
        if (listDDS.size() <= 0) {
            setDefaultView("2");
        }
        if (page == 1) {
            adapter.setNewData(listDDS);
        } else {
            adapter.addData(listDDS);
        }
    }

    /**
     * The indicator is chosen from the current page, so page must still be the number that was
     * requested.
     */
    private void finishLoad() {
        if (page > 1) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void setDefaultView(String type) {
        // Forwards the type string and MESSAGE_REFRESH_DATA unchanged to the shared empty-view
        // helper.
        RecyclerViewUtils.setEmptyView(getActivity(), adapter, type, MsgConstant.MESSAGE_REFRESH_DATA);
    }

    /**
     * The page is advanced before the request, and onError steps it back on failure.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        getData();
    }

    /**
     * Resetting to 1 makes showData replace the rows and makes finishLoad end the refresh
     * indicator.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
