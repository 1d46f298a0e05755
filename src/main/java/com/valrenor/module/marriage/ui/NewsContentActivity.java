/*
 * Builds the page address in initData and loads it into a web view created in code: the title
 * extra sets the screen title, the id and type extras go through MarriageApi.paramsWebCommonHtml,
 * and the resulting query parameters are appended to API_WEB_COMMON_HTML. onDestroy releases the
 * web view before the base class finishes.
 */
package com.valrenor.module.marriage.ui;

import android.widget.FrameLayout;

import com.lzy.okgo.model.HttpParams;
import com.rk.module.common.bean.MessageEvent;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.ui.view.X5WebView;

import java.util.List;
import java.util.Map;

/**
 * Shows one article or notice: the extras title, news_id and news_type ("article" or "notice")
 * pick the page that the server renders at web/common/html.
 */
public class NewsContentActivity extends BaseActivity {
    private X5WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_news_content;
    }

    @Override
    protected void initData() {
        setTitle(getIntent().getStringExtra("title"));
        // Created in code rather than inflated, then added to fbContent so it fills it in both
        // directions.
        webView = new X5WebView(this, null);
        ((FrameLayout) findViewById(R.id.fbContent)).addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        HttpParams params = MarriageApi.paramsWebCommonHtml(getIntent().getStringExtra("news_id"),
                getIntent().getStringExtra("news_type"));
        StringBuilder url = new StringBuilder(MarriageApi.API_WEB_COMMON_HTML);
        // The first parameter gets '?' and each later one '&'; for keys a and b with values 1 and
        // 2 the address becomes base?a=1&b=2, in the map's iteration order.
        char sep = '?';
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            // Only the first value of each key is appended, as it stands.
            url.append(sep).append(e.getKey()).append('=').append(e.getValue().get(0));
            sep = '&';
        }
        webView.loadUrl(url.toString());
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the view was never created.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
