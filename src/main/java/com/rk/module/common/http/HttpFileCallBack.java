/*
 * Receives the outcome of HttpUtil.download: progress, the saved file's path on success, or an
 * error code and message.
 */
package com.rk.module.common.http;

import com.lzy.okgo.model.Progress;

public abstract class HttpFileCallBack {
    public abstract void downloadProgress(Progress progress);

    public abstract void onSuccess(String path);

    public abstract void onError(String code,String msg);
}
