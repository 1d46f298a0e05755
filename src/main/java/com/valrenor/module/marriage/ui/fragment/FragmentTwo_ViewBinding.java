/*
 * Binds FragmentTwo's view fields and the tvAddress click handler on top of the base fragment's
 * bindings, and clears them again on unbind. The address view is kept in a field so unbind can
 * remove its listener.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FragmentTwo_ViewBinding extends BaseFragment_ViewBinding {
    private FragmentTwo target;
    private View tvAddressView;

    @UiThread
    public FragmentTwo_ViewBinding(final FragmentTwo target, View view) {
        super(target, view);
        this.target = target;

        // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has
        // another type, so the layout must provide every id used here.
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewLeft = Utils.findRequiredViewAsType(view, R.id.recyclerViewLeft, "field 'recyclerViewLeft'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.ivSoftKeyBord = Utils.findRequiredViewAsType(view, R.id.ivSoftKeyBord, "field 'ivSoftKeyBord'", ImageView.class);
        // The address view is found once, cast into the fragment's field and kept here so unbind
        // can remove its listener.
        View view1 = Utils.findRequiredView(view, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view1, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        this.tvAddressView = view1;
        // ButterKnife's debouncing listener drops rapid repeat taps before they reach
        // onViewClicked.
        tvAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    /**
     * A second call throws because target is already null. Otherwise it nulls the fragment's
     * fields, detaches the click listener, and then lets the base class clear its own bindings.
     */
    @Override
    public void unbind() {
        FragmentTwo target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.recyclerViewLeft = null;
        target.etSearch = null;
        target.ivSoftKeyBord = null;
        target.tvAddress = null;

        tvAddressView.setOnClickListener(null);
        tvAddressView = null;

        super.unbind();
    }
}
