/*
 * Connects UserInfoChangeActivity's layout to its view fields and its click handler. The
 * constructor looks up four views by id and sends clicks on the avatar image and on the three rows
 * to onViewClicked; unbind undoes all of this. The one-argument constructor binds against the
 * activity window's decor view. Calling unbind a second time throws IllegalStateException, because
 * the first call clears target.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserInfoChangeActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0c00c0;

  private View view7f0c01ff;

  private View view7f0c0205;

  private View view7f0c01fe;

  @UiThread
  public UserInfoChangeActivity_ViewBinding(UserInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoChangeActivity_ViewBinding(final UserInfoChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The avatar image is both a bound field and a click source, so one lookup serves both.
    // findRequiredView fails with the quoted description when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    view7f0c00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are fields only and get no listener.
    target.etUserNickName = Utils.findRequiredViewAsType(source, R.id.etUserNickName, "field 'etUserNickName'", EditText.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tvUserSex, "field 'tvUserSex'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tvUserAddress, "field 'tvUserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlUserAvatar, "method 'onViewClicked'");
    view7f0c01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserSex, "method 'onViewClicked'");
    view7f0c0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserAddress, "method 'onViewClicked'");
    view7f0c01fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are nulled and listeners removed before the base class unbinds its own bindings.
   */
  @Override
  public void unbind() {
    UserInfoChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.etUserNickName = null;
    target.tvUserSex = null;
    target.tvUserAddress = null;

    view7f0c00c0.setOnClickListener(null);
    view7f0c00c0 = null;
    view7f0c01ff.setOnClickListener(null);
    view7f0c01ff = null;
    view7f0c0205.setOnClickListener(null);
    view7f0c0205 = null;
    view7f0c01fe.setOnClickListener(null);
    view7f0c01fe = null;

    super.unbind();
  }
}
