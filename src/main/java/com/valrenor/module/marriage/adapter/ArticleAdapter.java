/*
 * Binds article entries to item_news rows: the title, the formatted insert time, and an image when
 * one is set.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.ArticleList;
import com.valrenor.module.marriage.utils.TimeUtil;
import com.rk.module.common.glide.GlideUtil;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<ArticleList.ArticleListBean, BaseViewHolder> {

    public ArticleAdapter(@Nullable List<ArticleList.ArticleListBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleList.ArticleListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // getInsertTime() must not be null; its millisecond value is formatted by
        // TimeUtil.formatTime3.
        helper.setText(R.id.tvDescription, TimeUtil.formatTime3(item.getInsertTime().getTime()));
        if (TextUtils.isEmpty(item.getImage())) {
            // setGone takes a visible flag, so false hides the icon; the else branch is needed
            // because rows are recycled.
            helper.setGone(R.id.ivIcon, false);
        } else {
            helper.setGone(R.id.ivIcon, true);
            // The image value is appended to MarriageApi.API_IMAGE to form the address that Glide
            // loads.
            GlideUtil.centerCrop(Utils.getApp(), helper.getView(R.id.ivIcon), MarriageApi.API_IMAGE + item.getImage());
        }
    }
}
