/*
 * Binds AboutActivity's tvVersionName to its view found under the given root and clears it again
 * on unbind, chaining to BaseActivity_ViewBinding for the base class's fields.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {

    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        super(target, view);
        this.target = target;

        this.target.tvVersionName = Utils.findRequiredViewAsType(view, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionName = null;

        super.unbind();
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }
}
