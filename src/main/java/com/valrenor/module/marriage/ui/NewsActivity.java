/*
 * Tabbed news screen for one category. initData reads the title and key extras and requests the
 * second-level positions for that key; the answer builds one FragmentNews per position inside a
 * ViewPager linked to a TabLayout. Each fragment gets the key as key_1 and its position's code as
 * key_2. With zero or one position the tab bar is hidden and a single page titled by the key is
 * shown. Tab custom views come from the pager adapter and are recoloured and given an indicator by
 * a selection listener.
 */
package com.valrenor.module.marriage.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.adapter.ShenqingViewPagerAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.SecondLevelArticlePositionList;
import com.valrenor.module.marriage.ui.fragment.BaseFragment;
import com.valrenor.module.marriage.ui.fragment.FragmentNews;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.RKToastUtil;

import java.util.ArrayList;

/**
 * 新闻
 */
public class NewsActivity extends BaseActivity {

    /**
     * Intent extra names that initData reads for the screen title and for the category key sent in
     * the request.
     */
    public static final String TITLE = "title";
    public static final String KEY = "key";
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;

    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<BaseFragment> mContentFragments = new ArrayList<>();
    private ShenqingViewPagerAdapter pagerAdapter;
    private String title;
    private String key;
    /**
     * Index of the tab selected after building; nothing here changes it from 0.
     */
    private int position = 0;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra(TITLE);
        key = getIntent().getStringExtra(KEY);

        setTitle(title);

        getData();

    }

    private void getData() {
        new HttpUtil<SecondLevelArticlePositionList>(this, true) {
        }.get(MarriageApi.API_FIND_SECONTD_LEVEL_ARTICLE_POSITION_LIST, MarriageApi.paramsFindSecondLevelArticlePositionList(key), new HttpCallBack<SecondLevelArticlePositionList>() {


            @Override
            public void onSuccess(SecondLevelArticlePositionList data) {
                initViewPager(data);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(String code, String msg) {
                RKToastUtil.showShortToast(msg);
            }
        });
    }

    private void initViewPager(SecondLevelArticlePositionList data) {
        // Clearing first means a repeated call rebuilds the pages instead of adding to them.
        mTitleList.clear();
        mContentFragments.clear();

        // No list or an empty list gives one page with only key_1; exactly one entry gives one
        // page with that entry's code as key_2; two or more give one visible tab per entry.
        if (data == null || data.getSecondLevelArticlePositionList() == null || data.getSecondLevelArticlePositionList().size() <= 1) {
            tabLayout.setVisibility(View.GONE);

            mTitleList.add(key);

            if (data == null || data.getSecondLevelArticlePositionList() == null || data.getSecondLevelArticlePositionList().size() <= 0) {
                FragmentNews fragment = new FragmentNews();
                Bundle bundle = new Bundle();
                bundle.putString("key_1", key);
                fragment.setArguments(bundle);
                mContentFragments.add(fragment);
            } else {
                FragmentNews fragment = new FragmentNews();
                Bundle bundle = new Bundle();
                bundle.putString("key_1", key);
                bundle.putString("key_2", data.getSecondLevelArticlePositionList().get(0).getCode());
                fragment.setArguments(bundle);
                mContentFragments.add(fragment);
            }

        } else {
            tabLayout.setVisibility(View.VISIBLE);


            for (int i = 0; i < data.getSecondLevelArticlePositionList().size(); i++) {
                mTitleList.add(data.getSecondLevelArticlePositionList().get(i).getText());

                FragmentNews fragment = new FragmentNews();
                Bundle bundle = new Bundle();
                bundle.putString("key_1", key);
                bundle.putString("key_2", data.getSecondLevelArticlePositionList().get(i).getCode());
                fragment.setArguments(bundle);
                mContentFragments.add(fragment);

            }

        }

        pagerAdapter = new ShenqingViewPagerAdapter(this, getSupportFragmentManager(), mTitleList, mContentFragments);
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager creates the tabs from the adapter's titles, so the custom views can
        // only be attached afterwards in updateViewPager.
        tabLayout.setupWithViewPager(viewPager);

        //TabLayout选中监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabCount = tab.getCustomView().findViewById(R.id.indicator);
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(getResources().getColor(R.color.color_main));
                tabCount.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabCount = tab.getCustomView().findViewById(R.id.indicator);
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(getResources().getColor(R.color.black));
                tabCount.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Keeps up to four pages on each side of the current one alive, so switching among a
        // handful of tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(4);
        // Must run before the default selection below, which reads the custom views it attaches.
        updateViewPager();

//设置默认选中
        viewPager.setCurrentItem(position);
        // The listener was added after the tabs were created and setCurrentItem(0) does not change
        // page, so the first tab gets its selected colour and indicator directly here.
        TabLayout.Tab tabAt = tabLayout.getTabAt(position);
        View tabCount = tabAt.getCustomView().findViewById(R.id.indicator);
        TextView tvTitle = tabAt.getCustomView().findViewById(R.id.tv_title);
        tvTitle.setTextColor(getResources().getColor(R.color.color_main));
        tabCount.setVisibility(View.VISIBLE);


    }

    private void updateViewPager() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(pagerAdapter.getTabView(i));
                if (tabAt.getCustomView() != null) {
                    // The custom view's parent is the tab's own view; tagging it with the index
                    // lets whatever reads the tag match that view to its page.
                    View tabView = (View) tabAt.getCustomView().getParent();
                    tabView.setTag(i);
                }
            }
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }
}
