/*
 * Shows the search screen: it sets the title from a string resource and raises the keyboard on the
 * search field when data is initialised. It has no listeners and ignores events.
 */
package com.valrenor.module.marriage.ui;

import android.widget.EditText;

import butterknife.BindView;

import com.valrenor.module.marriage.R;
import com.rk.module.common.bean.MessageEvent;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.str_search));
        showKeyBoard(etSearch);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }
}
