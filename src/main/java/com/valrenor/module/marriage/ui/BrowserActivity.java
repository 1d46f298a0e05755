/*
 * Shows a web page in an X5WebView, taking the address and title from intent extras. initData
 * checks the address and finishes at once if it is missing or cannot be parsed. Otherwise init is
 * posted to run 10 ms later; it creates the web view, adds it to fbContent, configures it and
 * loads the page. Page progress drives pbLoad, Back steps through the page history before leaving,
 * and onDestroy releases the web view. webView stays null until init has run, so each use outside
 * init checks for null.
 */
package com.valrenor.module.marriage.ui;

import android.annotation.SuppressLint;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.ui.view.X5WebView;
import com.rk.module.common.app.AppConfig;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.utils.SdCardUtil;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URL;

public class BrowserActivity extends BaseActivity {

    @BindView(R2.id.fbContent)
    FrameLayout fbContent;
    @BindView(R2.id.pbLoad)
    ProgressBar pbLoad;

    /**
     * 网页链接
     */
    public static final String INTENT_URL = "url";
    /**
     * title
     */
    public static final String INTENT_TITLE = "title";

    /**
     * Set only after a successful parse, so init can load it without further checks.
     */
    private URL url;
    private X5WebView webView;

    @Override
    protected int getLayout() {
        // 硬件加速
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Setting the flag is wrapped, so a failure is only printed and the layout id is still
        // returned.
        try {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_browser;
    }

    @Override
    protected void initData() {
        // A missing title becomes an empty one in setTitle.
        setTitle(getIntent().getStringExtra(INTENT_TITLE));

        String urlString = getIntent().getStringExtra(INTENT_URL);
        // Returns right after doFinish, so init is never scheduled for an empty or absent address.
        if (TextUtils.isEmpty(urlString)) {
            doFinish();
            return;
        }
        try {
            // java.net.URL throws for strings it cannot parse, such as "abc" with no scheme, and
            // that path also finishes the screen.
            url = new URL(urlString);
        } catch (Exception e) {
            e.printStackTrace();
            doFinish();
            return;
        }

        // The Handler is created on the main thread during onCreate, so init runs on that thread
        // after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                init();

            }
        }, 10);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and closes the screen only when there is none.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (null != webView) {
            // Null when the screen closed before init ran; otherwise destroyed before
            // super.onDestroy.
            webView.destroy();
        }
        super.onDestroy();
    }

    private void initProgressBar() {
        // A maximum of 100 matches the 0 to 100 scale of onProgressChanged.
        pbLoad.setMax(100);
        pbLoad.setProgressDrawable(this.getResources().getDrawable(
                R.drawable.pb_browser));

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // 设置WebView属性
        webView = new X5WebView(this, null);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        // The extension may be null, so the scroll bar setting is applied only when it exists.
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }

        fbContent.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT));
        initProgressBar();

        // 设置客户端
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load the link itself.
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                try {
                    // At 100 the bar hides; below that it is shown again if hidden and set to the
                    // value, so 40 shows the bar at 40 of 100.
                    if (newProgress == 100) {
                        /* 网页加载完成 */
                        pbLoad.setVisibility(View.GONE);
                    } else {
                        if (pbLoad.getVisibility() == View.GONE) {
                            pbLoad.setVisibility(View.VISIBLE);
                        }
                        pbLoad.setProgress(newProgress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                super.onProgressChanged(view, newProgress);
            }

        });

        // Downloads are ignored, because the listener's callback is empty.
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {

            }
        });

        // WebView设置
        WebSettings webSettings = webView.getSettings();

        // 设置支持File协议
        webSettings.setAllowFileAccess(true);
        /* 设置排列方式 */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        /* 设置缩放支持 */
        webSettings.setSupportZoom(false);
        /* 设置缩放显示控制是否显示原生缩放界面 */
        webSettings.setBuiltInZoomControls(false);
        /* 页面大小自适应 */
        webSettings.setUseWideViewPort(true);
        /* 禁止创建新窗口 */
        webSettings.setSupportMultipleWindows(false);
        /* 打开缓存 */
        webSettings.setAppCacheEnabled(true);
        /* 在LocalStorage中设置"true"为读取本地存储数据 */
        webSettings.setDomStorageEnabled(true);
        /* 设置支持Java脚本 */
        webSettings.setJavaScriptEnabled(true);
        /* 设置H5启用地理定位服务 */
        webSettings.setGeolocationEnabled(true);
        /* 设置缓存最大容量 */
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        /* 设置缓存的存储路径 */
        webSettings.setAppCachePath(SdCardUtil.getSavedDir(AppConfig.SAVE_DIR_CACHE));
        /* 设置数据库的存储路径(本地离线存储方式) */
        webSettings.setDatabasePath(SdCardUtil.getSavedDir(AppConfig.SAVE_DIR_CACHE));
        /* 设置地理定位数据库存储路径 */
        webSettings.setGeolocationDatabasePath(SdCardUtil.getSavedDir(AppConfig.SAVE_DIR_CACHE));
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 加载
        webView.loadUrl(url.toString());

        // createInstance has to come before getInstance, which throws if no instance was created.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

    }
}
