/*
 * Connects BankCardListActivity to its views: it finds the required recyclerView and sends
 * tvAddCard clicks to onViewClicked. unbind undoes both, then lets the base binding clear the
 * title-bar fields.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class BankCardListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BankCardListActivity target;

    private View view2131493498;

    @UiThread
    public BankCardListActivity_ViewBinding(BankCardListActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookup: a layout without recyclerView, or with another view type under that id,
        // fails here with an exception naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvAddCard, "method 'onViewClicked'");
        // Kept only so unbind can detach the listener later.
        view2131493498 = view;
        // The debouncing listener ignores taps that follow the first too closely, so one press
        // opens the add screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BankCardListActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view2131493498.setOnClickListener(null);
        view2131493498 = null;

        // Base title-bar fields are cleared last, after this class's own.
        super.unbind();
    }
}
