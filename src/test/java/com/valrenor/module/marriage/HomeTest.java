/*
 * Covers the home tab, the stores tab with its categories and search, the news tab, the article
 * screens and the city list with its letter bar. main seeds the preferences with the 太原 location
 * and the private-notice flag, then starts MainActivity. shown gathers the texts the window
 * displays. laidOut forces a RecyclerView to lay out so that rows have view holders to click. The
 * paging test seeds 21 extra stores and removes them in a finally block.
 */
package com.valrenor.module.marriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valrenor.module.marriage.ui.MainActivity;
import com.valrenor.module.marriage.ui.NewsActivity;
import com.valrenor.module.marriage.ui.NewsContentActivity;
import com.valrenor.module.marriage.ui.SearchActivity;
import com.valrenor.module.marriage.ui.SelectCityActivity;
import com.valrenor.module.marriage.ui.fragment.FragmentOne;
import com.valrenor.module.marriage.ui.fragment.FragmentTwo;
import com.youth.banner.Banner;

import localserver.Lists;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 2, 3, 4 and 14: the home, stores and news tabs, the article screens and the city list. */
public class HomeTest extends ServerTestBase {

    /**
     * The preferences are written before the activity starts, so it reads this location on its
     * first load.
     */
    static MainActivity main() {
        com.blankj.utilcode.util.SPUtils.getInstance().put("show_user_private", true);
        com.blankj.utilcode.util.SPUtils.getInstance().put("user_location_province_code", "140000");
        com.blankj.utilcode.util.SPUtils.getInstance().put("user_location_city", "太原");
        com.blankj.utilcode.util.SPUtils.getInstance().put("user_location_city_code", "140100");
        return start(MainActivity.class, new Intent());
    }

    static List<String> shown(MainActivity main) {
        return texts(main.getWindow().getDecorView());
    }

    static RecyclerView laidOut(RecyclerView rv) {
        // measure(0, 0) passes UNSPECIFIED specs. The fixed 1000 by 2000 layout then creates view
        // holders for the visible rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void homeTab() {
        MainActivity main = main();
        await(() -> shown(main).contains("喜宴酒店") && shown(main).contains("补贴系统升级通知"));
        Banner banner = main.findViewById(R.id.banner);
        await(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        // The banner's first child is its ViewPager, and its adapter must show two pages.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        EditText search = main.findViewById(R.id.etSearch);
        search.setText("爱尚");
        // Typing alone filters the home list. The search is cleared afterwards so later steps see
        // the full list.
        await(() -> !shown(main).contains("喜宴酒店") && shown(main).contains("爱尚婚纱"));
        search.setText("");

        click(main.findViewById(R.id.lyCity));
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView cities = laidOut((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvCity));
        // Position 1 in the city sheet is 大同市, which the city label then shows.
        click(cities.findViewHolderForAdapterPosition(1).itemView);
        await(() -> shown(main).contains("家居馆"));
        assertEquals("大同市", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());

        click(main.findViewById(R.id.ivKefu));
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("大同市民政局联系人信息"));

        click(main.findViewById(R.id.lyLagal));
        NewsActivity news = next(main, NewsActivity.class);
        await(() -> texts(news.getWindow().getDecorView()).contains("结婚登记需要哪些材料"));
        assertTrue(texts(news.getWindow().getDecorView()).contains("财产约定"));
        RecyclerView articles = laidOut((RecyclerView) news.findViewById(R.id.recyclerView));
        click(articles.findViewHolderForAdapterPosition(0).itemView);
        NewsContentActivity article = next(news, NewsContentActivity.class);
        assertEquals("结婚登记需要哪些材料", ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());
        // The article's X5 web view is the first child of fbContent. getView gives the platform
        // WebView, whose shadow records the last URL loaded.
        android.webkit.WebView web = ((com.tencent.smtt.sdk.WebView) ((android.view.ViewGroup) article.findViewById(R.id.fbContent)).getChildAt(0)).getView();
        assertEquals(server().baseUrl() + "web/common/html?id=a4&type=article", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void storeListsAskAgainForAPageThatFailedAndStartAgainForACity() throws Exception {
        // 21 stores are seeded with a null last argument, and the Runnable removes them in
        // finally.
        Runnable remove = Lists.stores(server().backend(), "s1", 21, null);
        try {
            MainActivity main = main();
            View home = page(main, FragmentOne.class);
            // The home list shows 10 rows first and grows to 20 after a failed request is retried.
            // After a city change it starts over with that city's single row.
            await(() -> rows(home) == 10);
            loadMoreAfterFailure(home, 20);
            // another city lists its own first page
            click(main.findViewById(R.id.lyCity));
            await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
            click(laidOut((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvCity)).findViewHolderForAdapterPosition(1).itemView);
            await(() -> rows(home) == 1 && shown(main).contains("家居馆"));

            click(tab(main, R.id.lyCompany));
            View stores = page(main, FragmentTwo.class);
            await(() -> rows(stores) == 20);
            // The stores tab shows 20 rows first and 24 after loading more.
            loadMoreAfterFailure(stores, 24);
        } finally {
            remove.run();
        }
    }

    @Test
    public void storesTabAndNewsTab() {
        MainActivity main = main();
        click(tab(main, R.id.lyCompany));
        await(() -> shown(main).contains("金饰行") && shown(main).contains("婚宴酒店"));
        RecyclerView categories = laidOut((RecyclerView) main.findViewById(R.id.recyclerViewLeft));
        // Position 2 in the category list is the hotel category, named in the trailing comment.
        click(categories.findViewHolderForAdapterPosition(2).itemView); // 婚宴酒店
        await(() -> !shown(main).contains("金饰行") && shown(main).contains("喜宴酒店"));

        click(categories.findViewHolderForAdapterPosition(0).itemView);
        await(() -> shown(main).contains("金饰行") && shown(main).contains("喜宴酒店"));
        // The search field is found through the category list's grandparent, because the home tab
        // also has an etSearch. main.findViewById would return the first one it meets.
        EditText search = (EditText) ((View) main.findViewById(R.id.recyclerViewLeft).getParent().getParent()).findViewById(R.id.etSearch);
        search.setText("金饰");
        // Here the search runs on the IME search action, not on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shown(main).contains("金饰行") && !shown(main).contains("喜宴酒店"));

        click(tab(main, R.id.lyNews));
        await(() -> shown(main).contains("太原市新婚补贴申领开始") && shown(main).contains("新婚消费补贴实施办法"));
        RecyclerView policies = laidOut((RecyclerView) main.findViewById(R.id.recyclerView3));
        click(policies.findViewHolderForAdapterPosition(0).itemView);
        NewsContentActivity article = next(main, NewsContentActivity.class);
        assertEquals("新婚消费补贴实施办法", ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());

        SearchActivity searchScreen = start(SearchActivity.class, new Intent());
        assertEquals("搜索", ((TextView) searchScreen.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void cityListAndLetterBar() {
        SelectCityActivity city = start(SelectCityActivity.class, new Intent());
        ListView list = city.findViewById(R.id.listview_all_city);
        // The city list has four rows.
        assertEquals(4, list.getAdapter().getCount());
        View bar = city.findViewById(R.id.side_letter_bar);
        bar.layout(0, 0, 40, 2300);
        long now = android.os.SystemClock.uptimeMillis();
        // "S" is the 18th of 23 letters on the bar
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 20, 1750, 0));
        assertEquals("S", ((TextView) city.findViewById(R.id.tv_letter_overlay)).getText().toString());
        // Row 0 picks 太原. The screen finishes and returns the name under CITY_KEY.
        clickRow(list, 0);
        assertTrue(city.isFinishing());
        assertEquals("太原", shadowOf(city).getResultIntent().getStringExtra(SelectCityActivity.CITY_KEY));
    }
}
