/*
 * Shows a paged, pull-to-refresh list of application items fetched from the subsidy list endpoint,
 * filtered by a value taken from the fragment arguments. initData builds the adapter over an empty
 * list and then starts an automatic refresh. onRefresh resets the page counter and onLoadMore
 * advances it before both call getData. The request callbacks read that same counter to decide
 * which loading indicator to stop and whether rows replace or extend the list. Tapping a row opens
 * the detail screen with that item's id; initListener uses the adapter, so initData must have run
 * first.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.ShenQingAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.ShenQingList;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.ShenQingDetailActivity;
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

/**
 *  申请列表
 */

public class FragmentShenQing extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number shared by the request parameters and the callbacks; 1 means a refresh,
     * anything higher means a load-more.
     */
    private int page = 1;
    private ShenQingAdapter adapter;
    private List<ShenQingList.ShenQingItem> list;
    /**
     * Filter value read from the "key_1" argument and sent with every page request.
     */
    private String position;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shenqing;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position parameter here is the row index and shadows the field of the same
                // name.
                ShenQingList.ShenQingItem snapshot = (ShenQingList.ShenQingItem) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("shenqingId", snapshot.getId());
                ActivityUtil.to(getActivity(), ShenQingDetailActivity.class, intent);
            }
        });
    }

    @Override
    protected void initData() {
        // getArguments() returns null when no arguments were set, so this line throws in that
        // case.
        position = getArguments().getString("key_1");

        list = new ArrayList<>();
        adapter = new ShenQingAdapter(list);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dd = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dd.setDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_divider));
        recyclerView.addItemDecoration(dd);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        // Triggers onRefresh, which loads page 1; no request is made before this point.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        new HttpUtil<ShenQingList>(getActivity(), false) {
        }.get(MarriageApi.API_FIND_SUBSIDY_LIST, MarriageApi.paramsFindSubsidyList(page, position), new HttpCallBack<ShenQingList>() {
            @Override
            public void onSuccess(ShenQingList basePagingBean) {
                // Load-more stays on only while pages remain, e.g. page 2 with pageCount 3 keeps
                // it on, page 3 turns it off.
                if (page >= basePagingBean.getPageCount()) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                // Must run while page still holds the requested value, since finishLoad and
                // showData both branch on it.
                finishLoad();
                showData(basePagingBean.getSubsidyList());
            }

            @Override
            public void onError(String serverCode, String errorMsg) {
                // Both loading indicators are released on failure too, so the spinner never stays
                // stuck.
                RKToastUtil.showShortToast(errorMsg);
                finishLoad();
                // the failed page is asked for again at the next load-more
                if (page > 1) page--;
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    private void showData(List<ShenQingList.ShenQingItem> shenqingLists) {
        if (shenqingLists == null) {
            shenqingLists = new ArrayList<>();
        }
        // Any response without items installs the empty view, whether it came from a refresh or a
        // load-more.
        if (shenqingLists.size() <= 0) {
            setDefaultView("2");
        }
        // Page 1 replaces the adapter data, which clears rows from an earlier refresh; later pages
        // are appended.
        if (page == 1) {
            adapter.setNewData(shenqingLists);
        } else {
            adapter.addData(shenqingLists);
        }
    }

    private void finishLoad() {
        // Stops whichever indicator matches the current request: load-more for page 2 and up,
        // refresh for page 1.
        if (page > 1) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    private void setDefaultView(String tag) {
        RecyclerViewUtils.setEmptyView(getActivity(), adapter, tag, MsgConstant.MESSAGE_REFRESH_DATA);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request so the callbacks see the page being loaded; onError steps
        // it back on failure.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes showData replace the rows instead of appending.
        page = 1;
        getData();
    }


    @Override
    protected void onMessageEvent(MessageEvent message) {

    }
}
