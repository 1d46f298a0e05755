/*
 * Lists the user's favourite stores in a pull-to-refresh RecyclerView. Every load goes through the
 * refresh layout: autoRefresh, at start-up or on a MESSAGE_SHOUCANG_ACTION event, triggers
 * onRefresh, which calls getData. Each response replaces the whole list, and the refresh indicator
 * is stopped on both success and error. Tapping a row opens StoreDetailActivity for that store.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.NewsAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.StoreList;
import com.valrenor.module.marriage.bean.StoreShoucangList;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的店铺收藏
 */
public class ShoucangActivity extends BaseActivity implements OnRefreshListener{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Initial empty list given to the adapter; showData later hands the adapter a new list instead
     * of filling this one.
     */
    private List<StoreList.StoreItem> stores;
    private NewsAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_shoucang;
    }

    @Override
    protected void initData() {
        setTitle("我的收藏");
        stores = new ArrayList<>();
        adapter = new NewsAdapter(stores);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration scheduleDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        scheduleDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        recyclerView.addItemDecoration(scheduleDecoration);
        recyclerView.setAdapter(adapter);

        // Loads through the refresh layout rather than calling getData directly, so the first load
        // shows the same refresh indicator as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item comes from the adapter's current data, which is the list from
                // the last setNewData call; its id and brand are sent as the "store_id" and
                // "store_name" extras.
                StoreList.StoreItem storeItem = (StoreList.StoreItem) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("store_id", storeItem.getId());
                intent.putExtra("store_name", storeItem.getBrand());
                ActivityUtil.to(ShoucangActivity.this, StoreDetailActivity.class, intent);
            }
        });
    }

    @Override
    protected void onMessageEvent(MessageEvent msgEvent) {
        // Only this message reloads the list; all other messages are ignored.
        if (msgEvent.getMsgWhat() == MsgConstant.MESSAGE_SHOUCANG_ACTION) {
            refreshLayout.autoRefresh();
        }
    }

    private void getData() {
        // finishLoad runs before showData on success and after the toast on error, so the refresh
        // indicator stops whichever way the request ends; on error the list keeps its previous
        // rows.
        new HttpUtil<StoreShoucangList>(this, false) {
        }.get(MarriageApi.API_MEMBER_FIND_FAVORITE_STORE_LIST, MarriageApi.paramsMemberFindFavoriteStoreList(), new HttpCallBack<StoreShoucangList>() {
            @Override
            public void onSuccess(StoreShoucangList data) {
                finishLoad();
                showData(data.getFavoriteStoreList());
            }

            @Override
            public void onError(String code, String description) {
                RKToastUtil.showShortToast(description);
                finishLoad();
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    private void showData(List<StoreList.StoreItem> list) {
        // A null list is treated like an empty one, so the adapter is cleared and the empty view
        // is shown rather than failing on size().
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() <= 0) {
            // An empty result installs the adapter's empty view through RecyclerViewUtils, passing
            // type "2" and MESSAGE_REFRESH_DATA unchanged.
            setDefaultView("2");
        }
        // setNewData replaces the adapter's data with this list, so rows from earlier loads never
        // remain.
        adapter.setNewData(list);
    }

    private void finishLoad(){
        refreshLayout.finishRefresh();
    }

    private void setDefaultView(String type) {
        RecyclerViewUtils.setEmptyView(this, adapter, type, MsgConstant.MESSAGE_REFRESH_DATA);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }
}
