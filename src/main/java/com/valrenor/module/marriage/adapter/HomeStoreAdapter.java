/*
 * Binds stores to home list tiles: brand, address and an icon whose height is set from the screen
 * width. When there is no avatar, the icon falls back to a default drawable.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.StoreList;
import com.rk.module.common.glide.GlideUtil;

import java.util.List;

public class HomeStoreAdapter extends BaseQuickAdapter<StoreList.StoreItem, BaseViewHolder> {

    public HomeStoreAdapter(@Nullable List<StoreList.StoreItem> data) {
        super(R.layout.item_home_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreList.StoreItem item) {
        helper.setText(R.id.tvTitle, item.getBrand());
        helper.setText(R.id.tvDescription, item.getAddress());
        ImageView imageView = helper.getView(R.id.ivIcon);
        // Half of what is left after taking 48 dp from the screen width. For example, on a 1080 px
        // screen at 3x density, (1080 - 144) / 2 = 468 px.
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(48)) / 2;
        // The cast assumes the icon's parent is a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // height == estimate width
        params.height = width;
        // Setting the params back makes the view measure again with the new height.
        imageView.setLayoutParams(params);

        if (TextUtils.isEmpty(item.getAvatar())) {
            // Rows are recycled, so the default image must be set explicitly or an earlier store's
            // picture would stay.
            helper.setImageResource(R.id.ivIcon, R.drawable.default_img);
        } else {
            GlideUtil.showHomeStore(Utils.getApp(), helper.getView(R.id.ivIcon), MarriageApi.API_IMAGE + item.getAvatar());
        }
    }
}
