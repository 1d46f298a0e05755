/*
 * Binds UserRenZhengActivity's layout views into the activity's fields and routes clicks on eight
 * relative layouts to target.onViewClicked. The constructor looks each view up by id under the
 * source view and casts it to the field's type. It also keeps its own reference to every clickable
 * view. unbind nulls each field on the activity, removes those listeners and then calls the base
 * class unbind. Build it on the UI thread after the layout is in place. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.valrenor.module.marriage.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

public class UserRenZhengActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is set in the constructor and cleared at the start of unbind, so null
   * means the bindings were already released.
   */
  private UserRenZhengActivity target;

  /**
   * These eight fields hold separate references to the clickable views. unbind needs them to
   * remove the listeners after the activity's own fields have been nulled.
   */
  private View rlCardRenxiangClickable;
  private View rlCardGuoHuiClickable;
  private View rlPeiouRenxiangClickable;
  private View rlPeiouGuoHuiClickable;
  private View rlCardZhengClickable;
  private View rlPeiouZhengClickable;
  private View rlJieHunTimeClickable;
  private View rlJieHunAddressClickable;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public UserRenZhengActivity_ViewBinding(UserRenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRenZhengActivity_ViewBinding(final UserRenZhengActivity target, View source) {
    // The base class binds its own fields from the same source view before this class binds any of
    // its own.
    super(target, source);

    this.target = target;

    // Temporary holder reused for each clickable view between its lookup, cast, saving and
    // listener setup.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text only names the field in that error.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etPeiouName = Utils.findRequiredViewAsType(source, R.id.etPeiouName, "field 'etPeiouName'", EditText.class);
    target.etUserCardNum = Utils.findRequiredViewAsType(source, R.id.etUserCardNum, "field 'etUserCardNum'", EditText.class);
    target.etPeiouCardNum = Utils.findRequiredViewAsType(source, R.id.etPeiouCardNum, "field 'etPeiouCardNum'", EditText.class);
    target.tvJieHunTime = Utils.findRequiredViewAsType(source, R.id.tvJieHunTime, "field 'tvJieHunTime'", TextView.class);
    target.etJieHunNum = Utils.findRequiredViewAsType(source, R.id.etJieHunNum, "field 'etJieHunNum'", EditText.class);
    target.ivCardRenxiang = Utils.findRequiredViewAsType(source, R.id.ivCardRenxiang, "field 'ivCardRenxiang'", ImageView.class);
    target.ivCardGuohui = Utils.findRequiredViewAsType(source, R.id.ivCardGuohui, "field 'ivCardGuohui'", ImageView.class);
    target.ivPeiouRenxiang = Utils.findRequiredViewAsType(source, R.id.ivPeiouRenxiang, "field 'ivPeiouRenxiang'", ImageView.class);
    target.ivPeiouGuohui = Utils.findRequiredViewAsType(source, R.id.ivPeiouGuohui, "field 'ivPeiouGuohui'", ImageView.class);
    target.ivCardZheng = Utils.findRequiredViewAsType(source, R.id.ivCardZheng, "field 'ivCardZheng'", ImageView.class);
    target.ivPeiouZheng = Utils.findRequiredViewAsType(source, R.id.ivPeiouZheng, "field 'ivPeiouZheng'", ImageView.class);
    // A clickable view is first fetched as a plain View, so the same object can be cast into the
    // field, saved for unbind and given a listener. The message names both the field and the
    // handler so that a missing id reports both.
    view = Utils.findRequiredView(source, R.id.rlCardRenxiang, "field 'rlCardRenxiang' and method 'onViewClicked'");
    target.rlCardRenxiang = Utils.castView(view, R.id.rlCardRenxiang, "field 'rlCardRenxiang'", RelativeLayout.class);
    rlCardRenxiangClickable = view;
    // The debouncing listener calls doClick. Every clickable here forwards to the one
    // target.onViewClicked, which must tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCardGuoHui, "field 'rlCardGuoHui' and method 'onViewClicked'");
    target.rlCardGuoHui = Utils.castView(view, R.id.rlCardGuoHui, "field 'rlCardGuoHui'", RelativeLayout.class);
    rlCardGuoHuiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPeiouRenxiang, "field 'rlPeiouRenxiang' and method 'onViewClicked'");
    target.rlPeiouRenxiang = Utils.castView(view, R.id.rlPeiouRenxiang, "field 'rlPeiouRenxiang'", RelativeLayout.class);
    rlPeiouRenxiangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPeiouGuoHui, "field 'rlPeiouGuoHui' and method 'onViewClicked'");
    target.rlPeiouGuoHui = Utils.castView(view, R.id.rlPeiouGuoHui, "field 'rlPeiouGuoHui'", RelativeLayout.class);
    rlPeiouGuoHuiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCardZheng, "field 'rlCardZheng' and method 'onViewClicked'");
    target.rlCardZheng = Utils.castView(view, R.id.rlCardZheng, "field 'rlCardZheng'", RelativeLayout.class);
    rlCardZhengClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPeiouZheng, "field 'rlPeiouZheng' and method 'onViewClicked'");
    target.rlPeiouZheng = Utils.castView(view, R.id.rlPeiouZheng, "field 'rlPeiouZheng'", RelativeLayout.class);
    rlPeiouZhengClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layouts and divider images are bound as plain fields with no listener.
    target.lyUserName = Utils.findRequiredViewAsType(source, R.id.lyUserName, "field 'lyUserName'", LinearLayout.class);
    target.lyPeiouName = Utils.findRequiredViewAsType(source, R.id.lyPeiouName, "field 'lyPeiouName'", LinearLayout.class);
    target.lyUserCardNum = Utils.findRequiredViewAsType(source, R.id.lyUserCardNum, "field 'lyUserCardNum'", LinearLayout.class);
    target.lyPeiouCardNum = Utils.findRequiredViewAsType(source, R.id.lyPeiouCardNum, "field 'lyPeiouCardNum'", LinearLayout.class);
    target.lyJieHunNum = Utils.findRequiredViewAsType(source, R.id.lyJieHunNum, "field 'lyJieHunNum'", LinearLayout.class);
    target.lyJieHunAddress = Utils.findRequiredViewAsType(source, R.id.lyJieHunAddress, "field 'lyJieHunAddress'", LinearLayout.class);
    target.rlPeiouName = Utils.findRequiredViewAsType(source, R.id.rlPeiouName, "field 'rlPeiouName'", RelativeLayout.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.ivLine1, "field 'ivLine1'", ImageView.class);
    target.rlPeiouCardNum = Utils.findRequiredViewAsType(source, R.id.rlPeiouCardNum, "field 'rlPeiouCardNum'", RelativeLayout.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.ivLine2, "field 'ivLine2'", ImageView.class);
    // rlJieHunTime gets the same find, cast, save and listen sequence as the earlier clickable
    // layouts, although it sits among plain lookups.
    view = Utils.findRequiredView(source, R.id.rlJieHunTime, "field 'rlJieHunTime' and method 'onViewClicked'");
    target.rlJieHunTime = Utils.castView(view, R.id.rlJieHunTime, "field 'rlJieHunTime'", RelativeLayout.class);
    rlJieHunTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.ivLine3, "field 'ivLine3'", ImageView.class);
    target.rlJieHunNum = Utils.findRequiredViewAsType(source, R.id.rlJieHunNum, "field 'rlJieHunNum'", RelativeLayout.class);
    target.ivLine4 = Utils.findRequiredViewAsType(source, R.id.ivLine4, "field 'ivLine4'", ImageView.class);
    target.ivLine5 = Utils.findRequiredViewAsType(source, R.id.ivLine5, "field 'ivLine5'", ImageView.class);
    target.ivLine6 = Utils.findRequiredViewAsType(source, R.id.ivLine6, "field 'ivLine6'", ImageView.class);
    target.ivLine7 = Utils.findRequiredViewAsType(source, R.id.ivLine7, "field 'ivLine7'", ImageView.class);
    target.ivLine8 = Utils.findRequiredViewAsType(source, R.id.ivLine8, "field 'ivLine8'", ImageView.class);
    target.tvJieHunAddress = Utils.findRequiredViewAsType(source, R.id.tvJieHunAddress, "field 'tvJieHunAddress'", TextView.class);
    // This is the last clickable of the eight. Its saved reference is released at the end of the
    // listener clean-up in unbind.
    view = Utils.findRequiredView(source, R.id.rlJieHunAddress, "field 'rlJieHunAddress' and method 'onViewClicked'");
    target.rlJieHunAddress = Utils.castView(view, R.id.rlJieHunAddress, "field 'rlJieHunAddress'", RelativeLayout.class);
    rlJieHunAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLine9 = Utils.findRequiredViewAsType(source, R.id.ivLine9, "field 'ivLine9'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is cleared before any other work. A repeated
    // unbind therefore throws IllegalStateException instead of clearing twice.
    UserRenZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views, and any use of them
    // after unbind then throws NullPointerException.
    target.etUserName = null;
    target.etPeiouName = null;
    target.etUserCardNum = null;
    target.etPeiouCardNum = null;
    target.tvJieHunTime = null;
    target.etJieHunNum = null;
    target.ivCardRenxiang = null;
    target.ivCardGuohui = null;
    target.ivPeiouRenxiang = null;
    target.ivPeiouGuohui = null;
    target.ivCardZheng = null;
    target.ivPeiouZheng = null;
    target.rlCardRenxiang = null;
    target.rlCardGuoHui = null;
    target.rlPeiouRenxiang = null;
    target.rlPeiouGuoHui = null;
    target.rlCardZheng = null;
    target.rlPeiouZheng = null;
    target.lyUserName = null;
    target.lyPeiouName = null;
    target.lyUserCardNum = null;
    target.lyPeiouCardNum = null;
    target.lyJieHunNum = null;
    target.lyJieHunAddress = null;
    target.rlPeiouName = null;
    target.ivLine1 = null;
    target.rlPeiouCardNum = null;
    target.ivLine2 = null;
    target.rlJieHunTime = null;
    target.ivLine3 = null;
    target.rlJieHunNum = null;
    target.ivLine4 = null;
    target.ivLine5 = null;
    target.ivLine6 = null;
    target.ivLine7 = null;
    target.ivLine8 = null;
    target.tvJieHunAddress = null;
    target.rlJieHunAddress = null;
    target.ivLine9 = null;

    // Listeners are removed through the saved references because the activity's fields are already
    // null. Removing them also drops each anonymous listener's hold on the activity.
    rlCardRenxiangClickable.setOnClickListener(null);
    rlCardRenxiangClickable = null;
    rlCardGuoHuiClickable.setOnClickListener(null);
    rlCardGuoHuiClickable = null;
    rlPeiouRenxiangClickable.setOnClickListener(null);
    rlPeiouRenxiangClickable = null;
    rlPeiouGuoHuiClickable.setOnClickListener(null);
    rlPeiouGuoHuiClickable = null;
    rlCardZhengClickable.setOnClickListener(null);
    rlCardZhengClickable = null;
    rlPeiouZhengClickable.setOnClickListener(null);
    rlPeiouZhengClickable = null;
    rlJieHunTimeClickable.setOnClickListener(null);
    rlJieHunTimeClickable = null;
    rlJieHunAddressClickable.setOnClickListener(null);
    rlJieHunAddressClickable = null;

    // The base class release runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
