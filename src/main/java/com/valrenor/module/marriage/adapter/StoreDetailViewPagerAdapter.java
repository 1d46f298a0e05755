/*
 * Supplies store-detail pages and their tabs to a ViewPager from a title list and a fragment list
 * that share positions. Tabs reuse the tab_item_shenqing_layout layout. refresh swaps the contents
 * of both lists and raises a generation counter. Because page ids include that counter and
 * getItemPosition always answers POSITION_NONE, every page is rebuilt with a fresh fragment after
 * a refresh.
 */
package com.valrenor.module.marriage.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.ui.fragment.BaseFragment;

import java.util.ArrayList;

public class StoreDetailViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private ArrayList<String> titleList;
    private ArrayList<BaseFragment> contentFragments;
    /** Raised by refresh, so the new fragments get new ids instead of the ones cached per position. */
    private long generation;

    public StoreDetailViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titleList, ArrayList<BaseFragment> contentFragments) {
        super(fm);
        this.context = context;
        this.titleList = titleList;
        this.contentFragments = contentFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return contentFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The high 32 bits carry the generation and the low bits the position: generation 0 gives
        // ids 0, 1, 2, while generation 2 gives 8589934592 + position, so none match a fragment
        // cached earlier.
        return (generation << 32) + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Only refresh changes the set, and then every page is built again.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return contentFragments.size();
    }

    public View getTabView(int position) {
        // Titles are read by position, so the title list needs at least as many entries as there
        // are fragments.
        View tab = LayoutInflater.from(context).inflate(R.layout.tab_item_shenqing_layout, null);
        TextView title = tab.findViewById(R.id.tv_title);
        title.setText(titleList.get(position));
        return tab;
    }

    public void refresh(ArrayList<String> titles, ArrayList<BaseFragment> fragments) {
        // Null lists are created so a refresh works after construction with nulls; because lists
        // are cleared and refilled rather than replaced, lists shared with the caller change too.
        if (titleList == null) {
            titleList = new ArrayList<>();
        }
        if (contentFragments == null) {
            contentFragments = new ArrayList<>();
        }
        titleList.clear();
        titleList.addAll(titles);
        contentFragments.clear();
        contentFragments.addAll(fragments);
        // The counter goes up before the notify call, so the pager asks for ids that no cached
        // fragment carries.
        generation++;

        notifyDataSetChanged();
    }
}
