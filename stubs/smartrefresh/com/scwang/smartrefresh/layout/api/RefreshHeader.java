/* Stand-in for SmartRefreshLayout's header interface. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
