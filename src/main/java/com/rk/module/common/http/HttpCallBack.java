/*
 * Receives the outcome of a typed HttpUtil request: upload progress, the parsed data, or an error
 * code and message.
 */
package com.rk.module.common.http;

import com.lzy.okgo.model.Progress;

public abstract class HttpCallBack<T> {
    public abstract void uploadProgress(Progress progress);

    public abstract void onSuccess(T t);

    public abstract void onError(String code,String msg);
}
