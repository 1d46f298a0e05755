/*
 * Binds BrowserActivity's fbContent and pbLoad after the base title-bar binding. In unbind it
 * clears them before the base clears its own fields.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class BrowserActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BrowserActivity target;

    @UiThread
    public BrowserActivity_ViewBinding(BrowserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups: a layout missing either view fails here with an exception naming the
        // field, so BrowserActivity uses both without null checks.
        target.fbContent = Utils.findRequiredViewAsType(source, R.id.fbContent, "field 'fbContent'", FrameLayout.class);
        target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'pbLoad'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BrowserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fbContent = null;
        target.pbLoad = null;

        super.unbind();
    }
}
