/*
 * Lists a store's images in a vertical RecyclerView, leaving out the first image of the store's
 * list. The images come from the serialized StoreDetail argument, are copied into a local list
 * that also backs the adapter, and an empty view is installed when none remain.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.StoreDetailHomeAdapter;
import com.valrenor.module.marriage.bean.StoreDetail;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.utils.RecyclerViewUtils;

import java.util.ArrayList;

/**
 * 首页
 */

public class FragmentStoreDetailHome extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private StoreDetail storeDetail;
    /**
     * Backs the adapter directly; initData fills it, so it must hold data only after that call.
     */
    private ArrayList<StoreDetail.StoreImage> images = new ArrayList<>();
    private StoreDetailHomeAdapter adapter;
    @Override
    protected int getLayout() {
        return R.layout.fragment_store_detail_home;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        storeDetail = (StoreDetail) getArguments().getSerializable("store_detail");

        adapter = new StoreDetailHomeAdapter(images);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // A list with 0 or 1 entries leaves nothing once the first image is dropped, so the empty
        // view is set up front.
        if(storeDetail==null|| storeDetail.getImageList()==null||storeDetail.getImageList().size()<=1){
            setDefaultView("2");
        }
        if(storeDetail!=null&&storeDetail.getImageList()!=null){
            images.addAll(storeDetail.getImageList());
        }
        if(images!=null&&images.size()>=1){
            // Drops the first image, e.g. 3 images become 2 rows.
            images.remove(0);
        }
        // Checks the list that was actually kept, so it also covers a null detail or a null image
        // list.
        if(images.size()<=0){
            setDefaultView("2");
        }
        // The adapter receives the same list object it was built with.
        adapter.setNewData(images);
    }
    private void setDefaultView(String tag){
        RecyclerViewUtils.setEmptyView(getActivity(), adapter, tag, MsgConstant.MESSAGE_REFRESH_DATA);
    }
    @Override
    protected void onMessageEvent(MessageEvent message) {

    }
}
