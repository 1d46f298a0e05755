/*
 * Shows the detail of one record. initData reads the record id from the "shenqingId" intent extra,
 * sets up an empty table, then calls getData. getData requests the record, and showData fills the
 * text views, the ticket image and the table. The adapter is built on subsidyRatioList, and that
 * same list is refilled on each load, so the table shows only rows from the latest response.
 */
package com.valrenor.module.marriage.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.SubsidyRatioListDetailAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.ShenQingDetail;
import com.valrenor.module.marriage.bean.SubsidyRatioList;
import com.valrenor.module.marriage.utils.TimeUtil;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.RKToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申领记录详情
 */
public class ShenQingDetailActivity extends BaseActivity{

    @BindView(R.id.tvDingdanNum)
    TextView tvDingdanNum;
    @BindView(R.id.tvDingdanState)
    TextView tvDingdanState;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvXiaofeiTime)
    TextView tvXiaofeiTime;
    @BindView(R.id.tvButieMoney)
    TextView tvButieMoney;
    @BindView(R.id.ivPiaojuImage)
    ImageView ivPiaojuImage;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.rvTable)
    RecyclerView rvTable;
    /**
     * Record id from the intent; it is null if the extra is absent and is passed as-is to the
     * request parameters.
     */
    private String id;
    private SubsidyRatioListDetailAdapter ratioListAdapter;
    /**
     * Backing list shared with ratioListAdapter; showData clears and refills it rather than
     * replacing it.
     */
    private List<SubsidyRatioList.SubsidyRatio> subsidyRatioList;

    @Override
    protected int getLayout() {
        return R.layout.activity_shenqing_detail;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("shenqingId");
        setTitle("申请记录详情");
        subsidyRatioList = new ArrayList<>();
        ratioListAdapter = new SubsidyRatioListDetailAdapter(subsidyRatioList);
        ratioListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvTable.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration scheduleDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        scheduleDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        rvTable.addItemDecoration(scheduleDecoration);
        rvTable.setAdapter(ratioListAdapter);
        getData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent msgEvent) {

    }

    private void getData() {
        // On success the parsed record goes to showData. On error only a toast with the server's
        // description appears, and the views keep their previous contents.
        new HttpUtil<ShenQingDetail>(this, true){}
                .get(MarriageApi.API_FIND_SUBSIDY_INFO,
                        MarriageApi.paramsFindSubsidyInfo(id), new HttpCallBack<ShenQingDetail>() {
                    @Override
                    public void onSuccess(ShenQingDetail data) {
                        showData(data);
                    }

                    @Override
                    public void onError(String code, String description) {
                        RKToastUtil.showShortToast(description);
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }

    private void showData(ShenQingDetail data) {
        // A null body leaves every view as it was.
        if (data == null) {
            return;
        }
        tvDingdanNum.setText(data.getSerialNumber());
        tvDingdanState.setText(data.getState());
        tvStoreName.setText(data.getStoreName());
        tvXiaofeiTime.setText(TimeUtil.getFormatTimeDay(data.getExpenseDate()));
        // The amount is shown with a ¥ prefix by string concatenation, so whatever
        // getSubsidyAmount returns is printed in its string form.
        tvButieMoney.setText("¥" + data.getSubsidyAmount());
        tvComment.setText(data.getComment());
        // The record's image path is appended to MarriageApi.API_IMAGE; a null or empty path skips
        // loading and leaves the ImageView unchanged.
        if (!TextUtils.isEmpty(data.getTicketImage())) {
            GlideUtil.centerCrop(this, ivPiaojuImage, MarriageApi.API_IMAGE + data.getTicketImage());
        }
        // Clearing and then using addAll keeps the adapter's list instance; setNewData is handed
        // that same list so the adapter redraws with the new rows.
        subsidyRatioList.clear();
        subsidyRatioList.addAll(data.getSubsidyDetailList());
        ratioListAdapter.setNewData(subsidyRatioList);

    }

    @OnClick(R.id.ivPiaojuImage)
    public void onViewClicked() {
    }
}
