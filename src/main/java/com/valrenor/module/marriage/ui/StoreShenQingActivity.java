/*
 * Shows a store's subsidy-ratio table, lets the user pick a consumption date and one receipt
 * photo, and submits the filled-in rows as a subsidy application. initData reads storeId and
 * storeName from the launching Intent, sets up the RecyclerView and loads the table through
 * getTable. showTable then refills the list that the adapter shares. A photo goes through
 * selectImage, onActivityResult, handlePic and uploadFile, and the upload callback stores the
 * server's file name in kaipiaoImage. The title-bar right button calls doSave, which needs at
 * least one filled row, a date and that stored file name before it sends the request and closes
 * the screen.
 */
package com.valrenor.module.marriage.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.SubsidyRatioListAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.BankCardList;
import com.valrenor.module.marriage.bean.FileServer;
import com.valrenor.module.marriage.bean.SubsidyRatioList;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.orhanobut.logger.Logger;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.PictureUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.common.view.datetime.DateTimePickerDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 申领补贴
 */

public class StoreShenQingActivity extends BaseActivity {


    /**
     * Request code for the picture picker; onActivityResult only acts on results that carry this
     * code.
     */
    private static final int REQUEST_CODE_PIC = 1001;
    private static final int REQUEST_CODE_BANK = 1002;

    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvKaipiaoTime)
    TextView tvKaipiaoTime;
    @BindView(R.id.ivKaipiaoImage)
    ImageView ivKaipiaoImage;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.rvTable)
    RecyclerView rvTable;

    /**
     * Required: an empty storeId from the Intent closes the screen in initData. The same id is
     * sent with both the table request and the submission.
     */
    private String storeId;
    private String storeName;
    private BankCardList.BankCardListBean bankCard;


    /**
     * Server file name of the uploaded receipt photo, not a local path. It is null until an upload
     * succeeds, and doSave refuses to submit while it is empty.
     */
    private String kaipiaoImage;

    /**
     * The one list the adapter was built on; showTable changes it in place, so the adapter and
     * this field keep pointing at the same object.
     */
    private List<SubsidyRatioList.SubsidyRatio> subsidyRatioList;
    private SubsidyRatioListAdapter ratioListAdapter;
    /**
     * Last photo selection, passed back into the picker and replaced on each result. It is created
     * lazily in handlePic, so it is null before the first pick.
     */
    private List<LocalMedia> picList;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_shenqing;
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }

    @Override
    protected void initData() {
        storeId = getIntent().getStringExtra("storeId");
        storeName = getIntent().getStringExtra("storeName");
        // Without a store id neither request can be built, so the screen closes and the return
        // skips all view setup and the table load.
        if (TextUtils.isEmpty(storeId)) {
            doFinish();
            return;
        }
        tvStoreName.setText(storeName);

        subsidyRatioList = new ArrayList<>();
        ratioListAdapter = new SubsidyRatioListAdapter(subsidyRatioList);
        ratioListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvTable.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider));
        rvTable.addItemDecoration(dividerItemDecoration);
        rvTable.setAdapter(ratioListAdapter);
        setTitle("申领补贴");
        setRight("提交");

        // The rows load only after the adapter is attached, so showTable always has an adapter to
        // refill.
        getTable();
    }

    /**
     * Asks the server for the store's subsidy ratio rows. A success with at least one row goes to
     * showTable, and an error shows the server's message as a toast.
     */
    private void getTable() {
        new HttpUtil<SubsidyRatioList>(this, true) {
        }.get(MarriageApi.API_FIND_SUBSIDY_RATIO_LIST, MarriageApi.paramsFindSubsidyRatioList(storeId), new HttpCallBack<SubsidyRatioList>() {
            @Override
            public void onSuccess(SubsidyRatioList subsidyRatioList) {
                // A null or empty response leaves the table as it was.
                if (subsidyRatioList != null && subsidyRatioList.getSubsidyRatioList() != null && subsidyRatioList.getSubsidyRatioList().size() > 0) {
                    showTable(subsidyRatioList.getSubsidyRatioList());
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                RKToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    private void showTable(List<SubsidyRatioList.SubsidyRatio> subsidyRatioList) {
        // Clearing first replaces the rows rather than appending, so a repeated load cannot
        // duplicate them.
        this.subsidyRatioList.clear();
        this.subsidyRatioList.addAll(subsidyRatioList);
        ratioListAdapter.setNewData(this.subsidyRatioList);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void doRight() {
        super.doRight();
        // The right button labelled in initData triggers the submission.
        doSave();
    }

    /**
     * Collects the rows that have a value, then checks rows, date and photo in that order,
     * toasting and stopping at the first that is missing. Only then does it post the application,
     * closing the screen on success.
     */
    private void doSave() {
        String tvKaipiaoTimeString = tvKaipiaoTime.getText().toString().trim();
        String etCommentString = etComment.getText().toString().trim();

        // Parallel lists: index i of industryCodes and of numOrAmt describe the same row, which is
        // how the request pairs each code with its amount or count.
        List<String> industryCodes = new ArrayList<>();
        List<String> numOrAmt = new ArrayList<>();
        SubsidyRatioList.SubsidyRatio item;
        for (int i = 0; i < ratioListAdapter.getItemCount(); i++) {
            item = ratioListAdapter.getItem(i);
            // Rows whose value is null or below 0.001 are left out, so zero and negative entries
            // never reach the request. For example, values 0, 2.5 and null give one pair: the
            // second row's code with "2.5".
            if (item.getValue() != null && !(item.getValue() < 0.001)) {
                industryCodes.add(item.getIndustryCode());
                // Appending "" turns the boxed number into its decimal text, so 2.5 becomes "2.5".
                numOrAmt.add(item.getValue() + "");
            }
        }
        if (industryCodes.size() <= 0) {
            RKToastUtil.showShortToast("请填写金额或数量");
            return;
        }
        if (TextUtils.isEmpty(tvKaipiaoTimeString)) {
            RKToastUtil.showShortToast("请选择消费日期");
            return;
        }
        if (TextUtils.isEmpty(kaipiaoImage)) {
            RKToastUtil.showShortToast("请添加消费票据照片");
            return;
        }

        // No field of the response is used, so Object is the response type; success toasts and
        // finishes the activity, and an error keeps the form for another try.
        new HttpUtil<Object>(this, true) {
        }.get(
                MarriageApi.API_APPLY_SUBSIDY,
                MarriageApi.paramsApplySubsidy(storeId, kaipiaoImage, tvKaipiaoTimeString, etCommentString, industryCodes, numOrAmt)
                , new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        RKToastUtil.showShortToast("提交成功");
                        doFinish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        RKToastUtil.showShortToast(errorMsg);
                    }

                    @Override
                    public void uploadProgress(final Progress progress) {
                    }
                });
    }

    /**
     * Both rows share this handler, and the view id decides between date picking and photo
     * picking.
     */
    @OnClick({R.id.rlKaipiaoTime, R.id.rlKaipiaoImage})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rlKaipiaoTime) {
            selectTime();
        } else if (id == R.id.rlKaipiaoImage) {
            selectImage();
        }
    }

    private void selectTime() {
        showDatePicker("消费日期", null, 3);
    }

    /**
     * Opens a picker bounded by a fixed start, 2013-01-01 09:25:43, and the current moment. Only
     * the string-form callback writes the choice into tvKaipiaoTime, which doSave later reads back
     * as text.
     */
    private void showDatePicker(String title, View mView, int dateTimeType) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long beginMills = System.currentTimeMillis();
        long startTimeLong = 0;
        try {
            // The literal matches the pattern, so parsing succeeds; if it ever threw, the lower
            // bound would stay 0, the epoch.
            startTimeLong = simpleDateFormat.parse("2013-01-01 09:25:43").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(1,
                this,
                R.color.color_main,
                title
                , new DateTimePickerDialog.OnDateTimePickerPickedListener() {
            @Override
            public void onPicked(int mDialogType, long timeInmills) {

            }

            @Override
            public void onPicked(int mDialogType, String time) {
                // The picked text goes into the view unchanged, and doSave sends whatever this
                // view shows, so the dialog's format is the format the server receives.
                tvKaipiaoTime.setText(time);
            }

            @Override
            public void onPicked(int mDialogType, long timeInmills, String time, View mView) {
                RKToastUtil.showShortToast(time);
            }
        }, dateTimeType, mView, startTimeLong, beginMills, DateTimePickerDialog.LIMIT_TYPE.BETWEEN);
        dateTimePickerDialog.setExtendedYear(20);
        dateTimePickerDialog.showPicker();
    }


    private void selectBankCard() {
        Intent intent = new Intent();
        intent.putExtra("state", "select");
        ActivityUtil.to(this, BankCardListActivity.class, intent, REQUEST_CODE_BANK);
    }

    private void selectImage() {
        // The single-picture picker opens only once the camera permission group is granted. On
        // denial a long toast names the denied permissions and nothing is picked.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @SuppressLint("InvalidR2Usage")
                    @Override
                    public void onAction(List<String> permissions) {
                        PictureUtil.selectSignal(StoreShenQingActivity.this, REQUEST_CODE_PIC, picList);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtils.showLong(String.format(getString(R.string.str_permission_tip), Permission.transformText(StoreShenQingActivity.this, permissions)));
                    }
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored, so the previous photo and file
        // name stay as they were.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_PIC:
                    // 选择图片结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    handlePic(list);
                    break;
            }
        }
    }

    /**
     * 处理图片
     */
    private void handlePic(List<LocalMedia> list) {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        picList.clear();
        // picList is cleared before this check, so an empty result empties the selection but keeps
        // the previous preview and kaipiaoImage.
        if (list == null || list.size() == 0) {
            return;
        }
        picList.addAll(list);
        // the earlier photo's name goes, so only this photo's finished upload can be submitted
        kaipiaoImage = null;
        // Only the first selected item is previewed and uploaded, even if the list holds more.
        GlideUtil.show(this, ivKaipiaoImage, PictureUtil.getPath(picList.get(0)));
        List<String> filePaths = new ArrayList<>();
        filePaths.add(PictureUtil.getPath(picList.get(0)));
        uploadFile(filePaths);
    }


    /**
     * 上传文件，不处理界面交互，由uploadCallBack处理
     */
    private void uploadFile(List<String> filePaths) {
        // The upload runs asynchronously, and kaipiaoImage stays null from handlePic until
        // uploadCallBack's onSuccess fires.
        new HttpUtil<FileServer>(this, true) {
        }.upload(MarriageApi.API_UPLOAD, filePaths, uploadCallBack());
    }


    /**
     * 上传回调
     */
    private <T> HttpCallBack<FileServer> uploadCallBack() {
        // A new callback is built for each upload. On error the server's message is logged and
        // toasted, and kaipiaoImage stays null, so the photo must be picked again before a
        // submission can pass.
        return new HttpCallBack<FileServer>() {
            @Override
            public void onSuccess(FileServer fileServer) {
                Logger.d(fileServer);
                // kaipiaoImage is set only on success. A failed upload leaves it null, which doSave
                // rejects.
                kaipiaoImage = fileServer.getFilename();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Logger.d("errorCode = " + errorCode + "\n" + "errorMsg = " + errorMsg);
                RKToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {
            }
        };
    }
}
