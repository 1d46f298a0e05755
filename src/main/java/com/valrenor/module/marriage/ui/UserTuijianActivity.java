/*
 * Shows a screen with two tabbed pages. initData sets the title and builds a ViewPager holding two
 * fragments with matching tab titles. The pager is linked to a TabLayout whose tabs take custom
 * views from the adapter. A tab listener colors the selected tab's title and shows its indicator,
 * and it reverses both for the tab losing selection. The listener reacts only to changes, so the
 * starting tab is styled by hand at the end of setup. viewPager and tabLayout must be bound before
 * initData runs.
 */
package com.valrenor.module.marriage.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.adapter.ShenqingViewPagerAdapter;
import com.valrenor.module.marriage.ui.fragment.BaseFragment;
import com.valrenor.module.marriage.ui.fragment.FragmentTuijianMember;
import com.valrenor.module.marriage.ui.fragment.FragmentTuijianStore;
import com.rk.module.common.bean.MessageEvent;

import java.util.ArrayList;

public class UserTuijianActivity extends BaseActivity {
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Title i labels fragment i, so mTitleList and mContentFragments must stay the same length and
     * order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();//页卡标题集合
    private ShenqingViewPagerAdapter pagerAdapter;
    private ArrayList<BaseFragment> mContentFragments = new ArrayList<>();

    /**
     * Index of the tab shown first. It stays 0 here and must be 0 or 1, or getTabAt returns null
     * and the styling code throws.
     */
    private int position = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_tuijian;
    }

    @Override
    protected void initData() {
        setTitle("我的推荐");

        initViewPager();
    }

    private void initViewPager() {
        // Both lists are cleared before filling so a repeated call does not add duplicate pages.
        mTitleList.clear();
        mTitleList.add("新婚人群");
        mTitleList.add("爱心企业");

        mContentFragments.clear();
        BaseFragment fragment = new FragmentTuijianMember();
        mContentFragments.add(fragment);
        fragment = new FragmentTuijianStore();
        mContentFragments.add(fragment);

        pagerAdapter =
                new ShenqingViewPagerAdapter(this, getSupportFragmentManager(), mTitleList, mContentFragments);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so updateViewPager can
        // only replace tab views after this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listener assumes every tab's custom view contains R.id.indicator and
                // R.id.tv_title, which updateViewPager supplies through the adapter.
                View indicatorLine = tab.getCustomView().findViewById(R.id.indicator);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(getResources().getColor(R.color.color_main));
                indicatorLine.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View indicatorLine = tab.getCustomView().findViewById(R.id.indicator);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(getResources().getColor(R.color.black));
                indicatorLine.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A limit of 4 exceeds the two pages, so neither fragment is torn down when switching
        // tabs.
        viewPager.setOffscreenPageLimit(4);
        updateViewPager();
        viewPager.setCurrentItem(position);
        // The initial tab is styled directly because the selection listener does not fire for a
        // tab that is already selected at setup.
        TabLayout.Tab tabAt = tabLayout.getTabAt(position);
        View indicatorLine = tabAt.getCustomView().findViewById(R.id.indicator);
        TextView textView = tabAt.getCustomView().findViewById(R.id.tv_title);
        textView.setTextColor(getResources().getColor(R.color.color_main));
        indicatorLine.setVisibility(View.VISIBLE);
    }

    private void updateViewPager() {
        // For each tab, the adapter's getTabView(i) becomes the custom view, and the tab's parent
        // view is tagged with its index. For example, the second tab's parent gets tag 1.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(pagerAdapter.getTabView(i));

                if (tabAt.getCustomView() != null) {
                    View tabView = (View) tabAt.getCustomView().getParent();
                    tabView.setTag(i);
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }
}
