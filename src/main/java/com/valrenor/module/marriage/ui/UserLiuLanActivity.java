/*
 * Shows a paged list of stores from the member footprint endpoint, with pull-to-refresh and
 * load-more provided by SmartRefreshLayout. initData builds the adapter and starts an automatic
 * refresh, and initListener needs that adapter to exist when it attaches the item click handler.
 * The page field is shared by the refresh and load-more callbacks, getData, showData and
 * finishLoad. Page 1 replaces the list and ends a refresh, while higher pages append rows and end
 * a load-more. A MESSAGE_SHOUCANG_ACTION event reloads the list from the first page.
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
import com.valrenor.module.marriage.R2;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserLiuLanActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page number of the latest request, starting at 1.
     */
    private int page = 1;
    private NewsAdapter adapter;
    private List<StoreList.StoreItem> stores;

    @Override
    protected int getLayout() {
        return R.layout.activity_shoucang;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id and brand are passed to StoreDetailActivity as store_id and
                // store_name.
                StoreList.StoreItem item = (StoreList.StoreItem) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("store_id", item.getId());
                intent.putExtra("store_name", item.getBrand());
                ActivityUtil.to(UserLiuLanActivity.this, StoreDetailActivity.class, intent);
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("我的轨迹");
        stores = new ArrayList<>();
        adapter = new NewsAdapter(stores);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, so after page 2 has loaded, a load-more
        // asks for page 3.
        page++;
        getData();
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMsgWhat() == MsgConstant.MESSAGE_SHOUCANG_ACTION) {
            refreshLayout.autoRefresh();
        }
    }

    private void getData() {
        new HttpUtil<StoreShoucangList>(this, false) {
        }.get(MarriageApi.API_MEMBER_FIND_FOOT_PRINT_STORE_LIST, MarriageApi.paramsMemberFindFootprintStoreList(page), new HttpCallBack<StoreShoucangList>() {
            @Override
            public void onSuccess(StoreShoucangList user) {
                // Stop offering "load more" once the last page has arrived
                if (page == user.getPageCount()) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // finishLoad runs before showData, and both read page, so the spinner that stops
                // and the choice between replacing and appending match the request just made.
                finishLoad();
                showData(user.getFootprintStoreList());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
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

    /**
     * A null result is treated as an empty list. On page 1 an empty result installs the type-2
     * empty view, and the list is replaced even when empty so that old rows disappear on refresh.
     */
    private void showData(List<StoreList.StoreItem> results) {
        if (results == null) {
            results = new ArrayList<>();
        }
        if (page == 1) {
            if (results.size() <= 0) {
                setDefaultView("2");
            }
            adapter.setNewData(results);
        } else {
            adapter.addData(results);
        }
    }

    /**
     * Stops the refresh indicator for page 1 and the load-more indicator for any later page.
     */
    private void finishLoad() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void setDefaultView(String type) {
        RecyclerViewUtils.setEmptyView(this, adapter, type, MsgConstant.MESSAGE_REFRESH_DATA);
    }
}
