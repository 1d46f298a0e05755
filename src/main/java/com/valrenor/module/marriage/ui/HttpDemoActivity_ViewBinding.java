/*
 * Connects HttpDemoActivity's three buttons to its http method through ButterKnife, on top of the
 * bindings the base class makes. The constructor finds each required view, stores it and gives it
 * a debouncing click listener, which suppresses rapid repeat clicks. unbind later detaches exactly
 * those listeners, and it may run only once per binding: it clears target first, so a second call
 * throws.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class HttpDemoActivity_ViewBinding extends BaseActivity_ViewBinding {

    private HttpDemoActivity target;

    private View btnGetPostView;
    private View btnDownloadView;
    private View btnUploadView;

    @UiThread
    public HttpDemoActivity_ViewBinding(HttpDemoActivity target) {
        // With no source view given, the search runs over the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HttpDemoActivity_ViewBinding(final HttpDemoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the layout lacks the id; the description names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btnGetPost, "method 'http'");
        btnGetPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.http(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDownload, "method 'http'");
        btnDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.http(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUpload, "method 'http'");
        btnUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.http(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Listeners are removed and the references dropped so the views no longer call into the
        // activity.
        btnGetPostView.setOnClickListener(null);
        btnGetPostView = null;
        btnDownloadView.setOnClickListener(null);
        btnDownloadView = null;
        btnUploadView.setOnClickListener(null);
        btnUploadView = null;

        // The base class's bindings are released last, after this class's own.
        super.unbind();
    }
}
