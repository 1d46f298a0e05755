/*
 * Loads the user's QR code image path from the server, displays the image, and shares its URL when
 * the right-hand title button is pressed. getData calls the endpoint, and onSuccess hands a
 * non-empty path to showData, which stores the full URL in the path field and loads it into
 * ivCode. doRight reads that same field, so a share before the request succeeds passes a null URL.
 */
package com.valrenor.module.marriage.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.QRCodePath;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.share.UMengShareUtil;

public class UserCodeActivity extends BaseActivity {

    @BindView(R.id.ivCode)
    ImageView ivCode;

    /**
     * Full image URL built in showData. It stays null until a non-empty path has been received.
     */
    private String path;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_code;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        setTitle("我的二维码");
        // The right-hand title action is handled in doRight.
        setRight("分享");
        getData();
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }

    private void getData() {
        new HttpUtil<QRCodePath>(this, true) {
        }.get(MarriageApi.API_AMBASSADOR_GET_QRCODE,
                MarriageApi.paramsAmbassadorGetQRCode(),
                new HttpCallBack<QRCodePath>() {

                    @Override
                    public void uploadProgress(Progress progress) {
                    }

                    @Override
                    public void onSuccess(QRCodePath codePath) {
                        // A null or empty path leaves the image blank and path null, with no
                        // message shown.
                        if (codePath == null || TextUtils.isEmpty(codePath.getPath())) {
                            return;
                        }
                        showData(codePath.getPath());
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Only failures show the server's message; an empty success is silent.
                        RKToastUtil.showShortToast(msg);
                    }
                });
    }

    private void showData(String path1) {
        // Plain concatenation with no separator added. For example, if path1 is "q/1.png", path
        // becomes API_IMAGE followed directly by "q/1.png", so path1 must match the base URL's
        // trailing form.
        this.path =  MarriageApi.API_IMAGE + path1;
        GlideUtil.showStoreList(Utils.getApp(), ivCode, path);
    }

    @Override
    protected void doRight() {
        super.doRight();
        // Only the image URL argument is filled in. The result callback is empty, so neither
        // success nor failure of the share is reported.
        UMengShareUtil shareUtil = new UMengShareUtil(this, "", "", path, "", new UMengShareUtil.OnThirdShareListener() {
            @Override
            public void onThirdShare(boolean isOk) {

            }
        });
        shareUtil.shareImageUrlOpen();
    }
}
