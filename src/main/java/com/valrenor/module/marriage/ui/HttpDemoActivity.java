/*
 * Runs three network demos from buttons routed through http(): a GET request whose result is
 * logged, a download of a fixed image into the app's download directory, and an upload of a file
 * the user picks in the system chooser. An upload only starts through selectFile, whose result
 * comes back in onActivityResult and goes on to uploadFile. Download and upload each own a lazily
 * built progress dialog that cannot be cancelled, which their callbacks update and dismiss. The
 * GET and the upload share one callback factory.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.FileServer;
import com.valrenor.module.marriage.bean.PhoneCodeBean;
import com.lzy.okgo.model.Progress;
import com.orhanobut.logger.Logger;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpFileCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.FileUtil;
import com.rk.module.common.utils.SdCardUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HttpDemoActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to tell the file picker's result apart from any
     * other activity result.
     */
    private static final int REQUEST_SELECT_FILE = 1001;

    @Override
    protected int getLayout() {
        return R.layout.activity_http_demo;
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.str_http));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, starts no upload, so no upload dialog is
        // shown.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_SELECT_FILE) {
                // The upload API takes a list, so the single chosen path is wrapped in a
                // one-element list.
                List<String> filePathList = new ArrayList<>();
                filePathList.add(FileUtil.getPath(this, data.getData()));
                uploadFile(filePathList);
            }
        }
    }

    @OnClick({
            R2.id.btnGetPost, R2.id.btnDownload, R2.id.btnUpload
    })
    public void http(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btnGetPost) {
            // Uses the shared callback factory, so completion calls hideUpload; that returns at
            // once because no upload dialog is showing during a GET.
            new HttpUtil<PhoneCodeBean>(this, true) {
            }.get(MarriageApi.API_SEND_PHONE_CODE, MarriageApi.paramsSendPhoneCode("13800000000"), HttpDemoActivity.this.<PhoneCodeBean>callBack());
        } else if (id == R.id.btnDownload) {
            String url = MarriageApi.API_DOWNLOAD + "/temp/e80ed76c-93d0-434d-8ca7-2cb835ff43a1.jpg";
            String dirPath = SdCardUtil.getSavedDir(AppConfig.DOWNLOAD_PATH);
            // the saved file is named after the MD5 of its url
            String fileName = EncryptUtils.encryptMD5ToString(url);
            // An already downloaded file returns before the dialog is shown, so nothing needs
            // hiding on this path.
            if (FileUtils.isFileExists(dirPath + File.separator + fileName)) {
                ToastUtils.showShort(R.string.str_file_exist);
                return;
            }
            // The dialog is shown before the request starts; downloadProgress ignores updates
            // while the dialog is not visible.
            showDownload();
            new HttpUtil<File>(this, false) {
            }.download(url, dirPath, fileName, new HttpFileCallBack() {
                @Override
                public void downloadProgress(Progress progress) {
                    if (!(progress != null && downloadDialog != null && downloadDialog.isShowing())) {
                        return;
                    }
                    // fraction runs from 0 to 1 and is truncated to the dialog's 0 to 100 scale,
                    // e.g. 0.457 becomes 45.
                    downloadDialog.setProgress((int) (progress.fraction * 100));
                }

                @Override
                public void onSuccess(String filePath) {
                    // Both outcomes dismiss the dialog; it is built non-cancelable, so these
                    // callbacks are what close it.
                    hideDownload();
                    ToastUtils.showShort(R.string.str_download_success);
                }

                @Override
                public void onError(String code, String message) {
                    hideDownload();
                    // The toast shows the message followed by the code, separated by a full-width
                    // colon.
                    ToastUtils.showShort(message + "：" + code);
                }
            });
        } else if (id == R.id.btnUpload) {
            selectFile();
        }
    }

    private void selectFile() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE and any MIME type lets the user pick any file
        // that can be opened as a stream; the result arrives under REQUEST_SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), REQUEST_SELECT_FILE);
    }

    private void uploadFile(List<String> filePathList) {
        // Shown before the request so that uploadProgress finds the dialog visible.
        showUpload();
        new HttpUtil<FileServer>(this, false) {
        }.upload(MarriageApi.API_UPLOAD, filePathList, HttpDemoActivity.this.<FileServer>callBack());
    }

    /**
     * Builds the callback for both the GET and the upload; each outcome dismisses the upload
     * dialog if it is showing, then logs the result or the error code and message.
     */
    private <T> HttpCallBack<T> callBack() {
        return new HttpCallBack<T>() {
            @Override
            public void onSuccess(T object) {
                hideUpload();
                Logger.d(object);
            }

            @Override
            public void onError(String code, String message) {
                hideUpload();
                Logger.d("errorCode = " + code + "\nerrorMsg = " + message);
            }

            @Override
            public void uploadProgress(Progress progress) {
                // Progress that arrives with no visible dialog, as during a GET, is dropped.
                if (!(progress != null && uploadDialog != null && uploadDialog.isShowing())) {
                    return;
                }
                uploadDialog.setProgress((int) (progress.fraction * 100));
            }
        };
    }

    private MaterialDialog downloadDialog;

    private void showDownload() {
        // Built once on first use and reused for later downloads.
        if (downloadDialog == null) {
            downloadDialog = new MaterialDialog.Builder(this)
                    .content(R.string.str_downloading)
                    .progress(false, 100, false)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        // Reset so a repeated download does not start from the previous run's final value.
        downloadDialog.setProgress(0);
        downloadDialog.show();
    }

    private void hideDownload() {
        // The guard makes hiding idempotent: a callback that arrives before the dialog was built
        // or after it closed does nothing.
        if (downloadDialog == null || !downloadDialog.isShowing()) {
            return;
        }
        downloadDialog.dismiss();
    }

    private MaterialDialog uploadDialog;

    private void showUpload() {
        // Built once and reused, with progress reset on each show, in the same way as the download
        // dialog.
        if (uploadDialog == null) {
            uploadDialog = new MaterialDialog.Builder(this)
                    .content(R.string.str_uploading)
                    .progress(false, 100, false)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        uploadDialog.setProgress(0);
        uploadDialog.show();
    }

    private void hideUpload() {
        if (uploadDialog == null || !uploadDialog.isShowing()) {
            return;
        }
        uploadDialog.dismiss();
    }
}
