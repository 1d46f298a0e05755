/*
 * Shows one article, chosen by a key passed in the launching intent, as an optional header image
 * above HTML content in an X5 WebView. initData reads the title and key extras, configures the
 * WebView, then requests the article with "system" and the key. showData hides or loads the image
 * and wraps the returned body in a fixed HTML shell that fits images, iframes and videos to the
 * screen width. Network images are blocked in the settings and unblocked once the page finishes
 * loading.
 */
package com.valrenor.module.marriage.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.ContentBean;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.common.utils.SdCardUtil;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ContentDetailActivity extends BaseActivity {



    @BindView(R.id.webView)
    WebView webView;


    @BindView(R.id.ivImage)
    ImageView ivImage;

    /**
     * These are the intent extra names that callers must use to pass the title and the article
     * key.
     */
    public static final String TITLE = "title";
    public static final String KEY = "key";
    private String title;
    private String key;

    @Override
    protected int getLayout() {
        return R.layout.activity_content_detail;
    }

    @Override
    protected void initData() {
        title =  getIntent().getStringExtra(TITLE);
        key = getIntent().getStringExtra(KEY);
        setTitle(title);
        // init must run before getData so the client and settings, including the image block, are
        // in place before any content loads.
        init();
        getData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }

    private void getData() {
        new HttpUtil<ContentBean>(this,true){}.get(MarriageApi.API_FIND_ARTICLE_BY_POSITION,MarriageApi.paramsFindArticleByPosition("system",key), new HttpCallBack<ContentBean>() {
            @Override
            public void onSuccess(ContentBean bean) {
                showData(bean);
            }

            @Override
            public void onError(String retCode, String retMsg) {
                RKToastUtil.showShortToast(retMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    private void showData(ContentBean contentBean) {
        // TextUtils.isEmpty treats null as empty, so a missing image hides the view. Otherwise the
        // relative path is appended to API_IMAGE; for example, "a.jpg" becomes API_IMAGE +
        // "a.jpg".
        if(TextUtils.isEmpty(contentBean.getImage())){
            ivImage.setVisibility(View.GONE);
        }else {
            ivImage.setVisibility(View.VISIBLE);
            GlideUtil.show(this,ivImage,MarriageApi.API_IMAGE + contentBean.getImage());
        }

        // The HTML is loaded as a UTF-8 string with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, getHtmlData(contentBean.getContent()), "text/html", "utf-8",null);
    }

    /**
     * The shell sets a device-width viewport with scaling disabled and 150% line height. It caps
     * images at 100% width with auto height so their aspect ratio is kept, and makes iframes and
     * videos block-level with 10px vertical margins. A null body becomes the text "null" through
     * string concatenation.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style type=\"text/css\"> body { line-height:150%} </style> \n" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>"+
                "<style>iframe {display: block;max-width:100%;\n" +
                "       margin-top:10px; margin-bottom:10px;}</style>"+
                "<style>video {display: block;max-width:100%;\n" +
                "       margin-top:10px; margin-bottom:10px;}</style>"+
                "<style type=\"text/css\"> \n" +
                "</style> \n" +
                "</head><body>" ;
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小块

        // The extension can be null, so the scrollbar-fading setting is applied only when it
        // exists.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }

        webView.setWebViewClient(new WebViewClient() {
            // This pairs with setBlockNetworkImage(true) in the settings below; without this
            // reset, network images would stay unloaded.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // network images wait until the page's text is laid out
                view.getSettings().setBlockNetworkImage(false);
            }

            // Returning false lets this WebView load the clicked URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });

        // Download requests are received and ignored; nothing is downloaded.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            }
        });

        WebSettings ws = webView.getSettings();
        // Disabling zoom matches the user-scalable=no viewport in getHtmlData.
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);
        ws.setUseWideViewPort(false);
        ws.setSupportMultipleWindows(false);
        ws.setAppCacheEnabled(true);
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(true);
        ws.setAllowFileAccess(true);
        ws.setSaveFormData(true);
        ws.setGeolocationEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadWithOverviewMode(true);
        // The call on the next line replaces this one, so SINGLE_COLUMN is the layout in effect.
        ws.setLayoutAlgorithm( WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Long.MAX_VALUE sets no app-imposed limit on the app cache size.
        ws.setAppCacheMaxSize(Long.MAX_VALUE);
        // The app cache, the databases and the geolocation database all share one directory from
        // SdCardUtil.
        ws.setAppCachePath(SdCardUtil.getSavedDir(AppConfig.SAVE_DIR_CACHE));
        ws.setDatabasePath(SdCardUtil.getSavedDir(AppConfig.SAVE_DIR_CACHE));
        ws.setGeolocationDatabasePath(SdCardUtil.getSavedDir(AppConfig.SAVE_DIR_CACHE));
        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);


    }
}
