/*
 * Lists members with nickname, phone number, a status label and an avatar image. getUserStatus
 * turns the item's status code into the label shown.
 */
package com.valrenor.module.marriage.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.MemberList;
import com.rk.module.common.glide.GlideUtil;

import java.util.List;

public class TuijianMemberAdapter extends BaseQuickAdapter<MemberList.Member, BaseViewHolder> {

    public TuijianMemberAdapter(@Nullable List<MemberList.Member> data) {
        super(R.layout.item_tuijian_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberList.Member item) {
        ImageView imageView = helper.getView(R.id.ivIcon);
        helper.setText(R.id.tvTitle, item.getNickname());
        helper.setText(R.id.tvDescription, item.getCellphone());
        helper.setText(R.id.tvState, getUserStatus(item.getStatus()));
        // An empty avatar path gets the local default image, which also replaces any picture left
        // in a reused row; otherwise GlideUtil.avatar loads the API_IMAGE base plus the path.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideUtil.avatar(Utils.getApp(), imageView, MarriageApi.API_IMAGE + item.getAvatar());
        } else {
            imageView.setImageResource(R.drawable.default_img);
        }
    }

    /**
     * Maps the codes "00" to "04", in order, to not submitted, pending review, certified, rejected
     * and disabled. Null, empty or any other code returns an empty string, so the state view is
     * blanked rather than left showing an old label.
     */
    private String getUserStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return "";
        } else if ("00".equals(status)) {
            return "未提交";
        } else if ("01".equals(status)) {
            return "待审核";
        } else if ("02".equals(status)) {
            return "已认证";
        } else if ("03".equals(status)) {
            return "已驳回";
        } else if ("04".equals(status)) {
            return "已禁用";
        }
        return "";
    }
}
