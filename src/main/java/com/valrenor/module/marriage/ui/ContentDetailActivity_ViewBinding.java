/*
 * Binds ContentDetailActivity's WebView and header ImageView from a root view and clears both on
 * unbind; no click listeners are attached. Calling unbind a second time throws.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.tencent.smtt.sdk.WebView;

public class ContentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContentDetailActivity target;

  @UiThread
  public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
    // The decor view is used as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentDetailActivity_ViewBinding(ContentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails immediately if the id is missing from the layout or the view has
    // another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivImage = null;

    super.unbind();
  }
}
