/*
 * Wraps OkGo for GET, form POST, JSON POST, multi-file upload and file download, and can show a
 * progress dialog from onStart to onFinish. Typed requests share one AbsCallback: convertResult
 * turns the raw body into an HttpResult<T>, wrapping bodies that do not look like that envelope,
 * and then handleSuccess or handleError reports to the caller's HttpCallBack. When the owning
 * Activity's class is no longer in the activity stack, callbacks are dropped. T is read from the
 * runtime class's generic superclass, so typed parsing needs an anonymous subclass such as new
 * HttpUtil<User>(activity, true){}; otherwise Object is used. init sets up the shared OkGo client
 * from the Application.
 */
package com.rk.module.common.http;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.rk.module.common.R;
import com.rk.module.common.app.MsgConstant;
import com.rk.module.common.bean.MessageEvent;
import com.valrenor.module.marriage.ui.view.MyProgressDialog;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class HttpUtil<T> {

    /**
     * Created lazily on the first showProgress and reused by every later request made through this
     * instance.
     */
    private MyProgressDialog progressDialog;
    private Activity activity;
    private boolean showProgress;
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes; used only as the read and write timeout of download
     * clients.
     */
    private static final long TIME_OUT_DOWNLOAD=10 * 60 * 1000;

    /**
     * The activity may be null; then no dialog is shown and callbacks skip the activity-stack
     * check.
     */
    protected HttpUtil(Activity activity, boolean showProgress) {
        if (null!=activity)KeyboardUtils.hideSoftInput(activity);
        this.activity = activity;
        this.showProgress = showProgress;
    }


    public void get(final String url, final HttpParams params, final HttpCallBack<T> httpCallBack) {
        // An empty url or a null callback returns silently, so the caller never hears back.
        if (TextUtils.isEmpty(url) || null == httpCallBack) return;
        // tag(activity) groups the request under the activity so OkGo can cancel it by that tag.
        OkGo.<HttpResult<T>>get(url).headers(createHttpHeaders()).tag(activity).params(params)
                .execute(callback(httpCallBack));
    }

    public void post(final String url, final HttpParams params, final HttpCallBack<T> httpCallBack) {
        if (TextUtils.isEmpty(url) || null == httpCallBack) return;
        OkGo.<HttpResult<T>>post(url).headers(createHttpHeaders()).tag(activity).params(params)
                .execute(callback(httpCallBack));
    }

    /**
     * The body is serialized with Gson and sent as a JSON request body; a null body returns
     * silently.
     */
    public void post(final String url, final Object body, final HttpCallBack<T> httpCallBack) {
        if (TextUtils.isEmpty(url) || null == body || null == httpCallBack) return;
        OkGo.<HttpResult<T>>post(url).headers(createHttpHeaders()).tag(activity).upJson(new Gson().toJson(body))
                .execute(callback(httpCallBack));
    }

    public void download(final String url, String destDir, String fileName, final HttpFileCallBack fileCallBack){
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(destDir) || TextUtils.isEmpty(fileName) || null == fileCallBack) return;
        // A separate client is built so the ten-minute timeouts apply only to this download; it
        // gets no per-request headers or tag.
        final OkHttpClient client = getClientBuilder(true).build();
        OkGo.<File>get(url).client(client).execute(new FileCallback(destDir,fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                showProgress();
            }

            @Override
            public void downloadProgress(final Progress progress) {
                // Checks the activity's class, not the instance, so any live instance of the same
                // class still receives progress.
                if (activity!=null&& !ActivityUtils.isActivityExistsInStack(activity.getClass())) return ;
                fileCallBack.downloadProgress(progress);
            }

            @Override
            public void onSuccess(final Response<File> response) {
                // A missing response or file is routed to onError, which reports code "-1" when
                // the response itself is null.
                if (null == response || null == response.body()) {
                    onError(response);
                } else {
                    if (activity!=null&& !ActivityUtils.isActivityExistsInStack(activity.getClass())) return ;
                    fileCallBack.onSuccess(response.body().getPath());
                }
            }

            @Override
            public void onError(Response<File> response) {
                if (activity!=null&& !ActivityUtils.isActivityExistsInStack(activity.getClass())) return ;
                // The code is the HTTP status or -1; the message is always the localized
                // download-failure string.
                fileCallBack.onError(String.valueOf((null==response)?-1:response.code()), Utils.getApp().getString(R.string.str_download_fail));
            }

            @Override
            public void onFinish() {
                hideProgress();
                // Cancels any calls still running on the dedicated download client once the
                // request ends.
                OkGo.cancelAll(client);
            }
        });
    }

    public void upload(String url, List<String> files, final HttpCallBack<T> httpCallBack) {
        // A null or empty list returns without calling back.
        if (TextUtils.isEmpty(url) || null == files || 0 == files.size() || httpCallBack == null) return;
        List<File> file = new ArrayList<>();
        for (String path : files) {
            // Empty paths and files that do not exist are skipped; for example ["", "/a.jpg"
            // (exists), "/b.jpg" (missing)] uploads only /a.jpg.
            if (TextUtils.isEmpty(path)) continue;
            File mFile = new File(path);
            if (mFile.exists()) file.add(mFile);
        }
        // When no file is left, the method returns without calling back.
        if (0 == file.size()) return;

        // All files go under the single multipart field name "file".
        OkGo.<HttpResult<T>>post(url).headers(createHttpHeaders()).tag(activity).addFileParams("file", file)
                .execute(callback(httpCallBack));
    }

    /**
     * Shared by get, both post overloads and upload; convertResponse parses the body, and its
     * result reaches onSuccess as response.body().
     */
    private AbsCallback<HttpResult<T>> callback(final HttpCallBack<T> httpCallBack) {
        return new AbsCallback<HttpResult<T>>() {
            @Override
            public void onStart(Request<HttpResult<T>, ? extends Request> request) {
                showProgress();
            }

            @Override
            public void uploadProgress(final Progress progress) {
                if (null == httpCallBack) return;
                if (activity!=null&&!ActivityUtils.isActivityExistsInStack(activity.getClass())) return;
                httpCallBack.uploadProgress(progress);
            }

            @Override
            public HttpResult<T> convertResponse(okhttp3.Response rawResponse) {
                return HttpUtil.this.convertResult(rawResponse);
            }

            @Override
            public void onSuccess(final Response<HttpResult<T>> response) {
                handleSuccess(response,httpCallBack);
            }

            @Override
            public void onError(Response<HttpResult<T>> response) {
                handleError(response,httpCallBack);
            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        };
    }

    /**
     * http请求结果转换
     *
     * @param response 请求响应
     * @return 转换后的请求结果
     */
    private HttpResult<T> convertResult(okhttp3.Response response) {
        // A null result from here later reaches handleSuccess as a null body and is reported as
        // error code "-1".
        if (null == response || null == response.body()) return null;
        try {
            String result = response.body().string();
            HttpResult<T> httpResult = null;
            // An empty body with status 200 counts as success with code "00" and no data; an empty
            // body with any other status yields null.
            if (TextUtils.isEmpty(result)) {
                if (response.code() == 200)
                    httpResult = new HttpResult<>(true, "00", null, null);
            } else {
                if (response.code() == 200) {
                    // A plain substring test on the whole text: a body containing both "data" and
                    // "result" anywhere is parsed as the envelope, and any other body is wrapped
                    // by getFull first.
                    if (result.contains("data") && result.contains("result")) {
                        httpResult = parseResult(result);
                    } else {
                        String fullResultStr = getFull(result);
                        httpResult = parseResult(fullResultStr);
                    }
                } else {
                    // A non-200 status with a body becomes a failure whose code is the status,
                    // e.g. 500 gives "500"; the null message later falls back to str_server_error.
                    httpResult = new HttpResult<>(false, String.valueOf(response.code()), null, null);
                }
            }
            return httpResult;
        } catch (Exception e) {
            // Any I/O or JSON error while reading or parsing leads to the null return below.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 处理请求结果
     *
     * @param response     http请求结果
     * @param httpCallBack 回调
     */
    private void handleSuccess(final Response<HttpResult<T>> response, final HttpCallBack<T> httpCallBack) {
        // A null HttpResult or a null callback is reported through handleError with no response,
        // so the code is "-1".
        if (null == response || null == response.body() || null == httpCallBack) {
            handleError(null, httpCallBack);
            return;
        }
        HttpResult<T> result = response.body();
        if (result.isSuccess()) {
            // Both branches stop here when the activity is gone, so neither success nor error
            // reaches the caller.
            if (activity!=null&&!ActivityUtils.isActivityExistsInStack(activity.getClass())) return;
            httpCallBack.onSuccess(result.getData());
        } else {
            if (activity!=null&&!ActivityUtils.isActivityExistsInStack(activity.getClass())) return;
            // An invalid token is broadcast as MessageEvent(MESSAGE_INVALID_TOKEN) and the caller's
            // callback receives nothing.
            if ("INVALID_TOKEN".equals(result.getCode())) {
                EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_INVALID_TOKEN));
            } else {
                // An empty code becomes "-1" and an empty message becomes the localized
                // server-error string.
                httpCallBack.onError(TextUtils.isEmpty(result.getCode()) ? "-1" : result.getCode(), TextUtils.isEmpty(result.getMessage()) ? Utils.getApp().getString(R.string.str_server_error) : result.getMessage());
            }
        }
    }

    private void handleError(Response<HttpResult<T>> response, HttpCallBack<T> httpCallBack) {
        // onFinish calls hideProgress again; that second call returns early because the dialog is
        // no longer showing.
        hideProgress();
        // && binds tighter than ||, so this returns when the callback is null or when a non-null
        // activity has left the stack.
        if (null == httpCallBack || activity!=null&&!ActivityUtils.isActivityExistsInStack(activity.getClass())) return;
        httpCallBack.onError(String.valueOf((null == response) ? -1 : response.code()), Utils.getApp().getString(R.string.str_server_error));
    }

    /**
     * 返回补齐全的数据
     *
     * @param fullResultStr 原始返回结果
     * @return 补齐后的结果
     */
    private String getFull(String fullResultStr) {
        // Builds a success envelope with code "00", places the raw text in the last constructor
        // argument and serializes it, so parseResult can read it back through the same path.
        HttpResult httpResult = new HttpResult<>(true, "00", "", fullResultStr);
        return new Gson().toJson(httpResult);
    }

    /**
     * 解析返回的数据
     *
     * @param s 结果
     * @return 转换结果
     */
    private <T> HttpResult<T> parseResult(String s) {
        // A hand-built type standing for HttpResult<X>, where X comes from
        // getSuperClassGenricType; Gson uses it to build the data field as X.
        ParameterizedType resultType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{getSuperClassGenricType()};
            }

            @Override
            public Type getRawType() {
                return HttpResult.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };

        return new Gson().fromJson(s, resultType);
    }

    /**
     * 获取范型类型
     */
    private Type getSuperClassGenricType() {
        try {
            // For an anonymous subclass new HttpUtil<User>(...){} this yields User; for a plain
            // HttpUtil the superclass is not parameterized, the cast throws, and Object.class is
            // returned.
            return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        } catch (Exception e) {
        }
        return Object.class;
    }

    private void showProgress() {
        // Without showProgress or an activity, no dialog is created.
        if (!showProgress || activity == null) return;
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void hideProgress() {
        // Returns early when the dialog was never created or is already hidden, so repeated calls
        // do nothing.
        if (!showProgress || activity == null || null == progressDialog || !progressDialog.isShowing())
            return;
        progressDialog.dismiss();
    }

    /**
     * okgo初始化
     *
     * @param application 在application 里初始化
     */
    public static void init(Application application) {
        // A null application leaves OkGo uninitialized.
        if (application == null) return;
        HttpHeaders headers = new HttpHeaders();
        headers.put("X-Requested-With", "XMLHttpRequest");
        HttpParams params = new HttpParams();
        // Installs the default client with standard timeouts, turns caching off, retries up to 3
        // times, and adds the X-Requested-With header to every request.
        OkGo.getInstance().init(application)
                .setOkHttpClient(getClientBuilder(false).build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(3)
                .addCommonHeaders(headers)
                .addCommonParams(params);
    }

    private static OkHttpClient.Builder getClientBuilder(boolean isDownload) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Logs under the tag "RK_HTTP"; full bodies are printed only in debug builds and nothing
        // otherwise.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("RK_HTTP");
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(com.rk.module.common.utils.Utils.isAppDebug()?HttpLoggingInterceptor.Level.BODY:HttpLoggingInterceptor.Level.NONE);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        // Every client from this builder, including download clients, gets the logging
        // interceptor.
        builder.addInterceptor(loggingInterceptor);

        //超时时间设置，默认60秒
        builder.readTimeout(isDownload ? TIME_OUT_DOWNLOAD : OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(isDownload ? TIME_OUT_DOWNLOAD : OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        // The connect timeout stays at the default even for downloads; only read and write use
        // TIME_OUT_DOWNLOAD.
        builder.connectTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        return builder;
    }

    /**
     * Sends the same X-Requested-With header that init already adds as a common header.
     */
    public HttpHeaders createHttpHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("X-Requested-With", "XMLHttpRequest");

        return headers;
    }

}
