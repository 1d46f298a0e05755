/* Stand-in for SmartRefreshLayout's classic header: a line of text shown while refreshing. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
        setText("正在刷新...");
        setPadding(0, 16, 0, 16);
        setGravity(android.view.Gravity.CENTER);
    }

    @Override
    public View getView() {
        return this;
    }
}
