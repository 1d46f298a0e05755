/*
 * Shows a five-tab screen over a ViewPager whose pages are FragmentShenQing instances, each told
 * which records to list through its "key_1" argument string. initData sets the title and builds
 * the pager. The title list and the fragment list are filled in the same order, so the adapter
 * pairs title i with fragment i. After the TabLayout is linked to the pager, each tab gets a
 * custom view from the adapter, and a listener recolours the title and toggles the indicator
 * inside that view as the selection changes.
 */
package com.valrenor.module.marriage.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.ShenqingViewPagerAdapter;
import com.valrenor.module.marriage.ui.fragment.BaseFragment;
import com.valrenor.module.marriage.ui.fragment.FragmentShenQing;
import com.rk.module.common.bean.MessageEvent;

import java.util.ArrayList;

/**
 * 申请记录
 */
public class ShenQingActivity extends BaseActivity{

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private ShenqingViewPagerAdapter pagerAdapter;
    /**
     * Tab titles; index i must match the fragment at index i in mContentFragments, because both
     * lists go to the adapter together.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<BaseFragment> mContentFragments = new ArrayList<>();
    /**
     * Index of the tab shown first; nothing here changes it from 0.
     */
    private int position = 0; //viewpager 默认获取第一个

    @Override
    protected int getLayout() {
        return R.layout.activity_shenqing;
    }

    @Override
    protected void initData() {
        setTitle("补贴申领记录");
        initViewPager();
    }

    @Override
    protected void initListener() {

    }

    private void initViewPager() {
        // Both lists are cleared first, so a repeated call does not append a second set of five
        // tabs.
        mTitleList.clear();
        mTitleList.add("全部订单");
        mTitleList.add("待审核");
        mTitleList.add("已通过");
        mTitleList.add("已拒绝");
        mTitleList.add("已打款");

        mContentFragments.clear();
        // Each page is a separate FragmentShenQing that differs only in its "key_1" argument: ""
        // for the first tab, then "00" through "03" for the next four, in title order.
        FragmentShenQing shenQing = new FragmentShenQing();
        Bundle shenQingBundle = new Bundle();
        shenQingBundle.putString("key_1", "");
        shenQing.setArguments(shenQingBundle);
        mContentFragments.add(shenQing);

        FragmentShenQing shenQing1 = new FragmentShenQing();
        Bundle shenQing1Bundle = new Bundle();
        shenQing1Bundle.putString("key_1", "00");
        shenQing1.setArguments(shenQing1Bundle);
        mContentFragments.add(shenQing1);

        FragmentShenQing shenQing2 = new FragmentShenQing();
        Bundle shenQing2Bundle = new Bundle();
        shenQing2Bundle.putString("key_1", "01");
        shenQing2.setArguments(shenQing2Bundle);
        mContentFragments.add(shenQing2);

        FragmentShenQing shenQing3 = new FragmentShenQing();
        Bundle shenQing3Bundle = new Bundle();
        shenQing3Bundle.putString("key_1", "02");
        shenQing3.setArguments(shenQing3Bundle);
        mContentFragments.add(shenQing3);

        FragmentShenQing shenQing4 = new FragmentShenQing();
        Bundle shenQing4Bundle = new Bundle();
        shenQing4Bundle.putString("key_1", "03");
        shenQing4.setArguments(shenQing4Bundle);
        mContentFragments.add(shenQing4);

        pagerAdapter = new ShenqingViewPagerAdapter(this, getSupportFragmentManager(), mTitleList, mContentFragments);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page and selects the current one. That
        // happens before the listener below is attached and before custom views exist, so the
        // first selection is styled by hand at the end of this method.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on the tab already holding the custom view set by updateViewPager; the
                // selected title turns the main colour and its indicator shows.
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(getResources().getColor(R.color.color_main));
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(getResources().getColor(R.color.black));
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab's contents do
                // not shift between the two states.
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With five pages, a limit of 4 keeps all four off-screen fragments alive, so switching
        // tabs does not recreate any page.
        viewPager.setOffscreenPageLimit(4);

        // Must run after setupWithViewPager, which creates the tabs it loops over, and before the
        // manual highlight below, which reads the custom views it sets.
        updateViewPager();

        viewPager.setCurrentItem(position);
        // This is the tab setupWithViewPager already selected; it gets the selected styling
        // directly because no listener call was made for it.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        View indicator = tab.getCustomView().findViewById(R.id.indicator);
        TextView textView = tab.getCustomView().findViewById(R.id.tv_title);

        textView.setTextColor(getResources().getColor(R.color.color_main));
        indicator.setVisibility(View.VISIBLE);
    }

    private void updateViewPager() {
        // Replaces each tab's default view with the adapter's view for the same index, then stores
        // that index as the tag of the custom view's parent, the tab's container.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    ((View) tab.getCustomView().getParent()).setTag(i);
                }
            }
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent msgEvent) {

    }
}
