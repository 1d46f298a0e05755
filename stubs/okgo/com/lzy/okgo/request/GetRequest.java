/* Stand-in for OkGo's GET request: params go into the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody(AbsCallback<T> callback) {
        return null;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(RequestBody body) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        addQuery(builder, params);
        return new okhttp3.Request.Builder().url(builder.build()).get();
    }
}
