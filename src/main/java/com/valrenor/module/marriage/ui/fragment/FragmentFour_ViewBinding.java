/*
 * Wires the views of FragmentFour's layout into its fields and click handlers when constructed,
 * and undoes that wiring in unbind. The constructor gives the same root view to the base binding
 * first, then looks up each id. Views that also take clicks are kept in private fields so unbind
 * can detach their listeners later. Each click goes through a debouncing listener to one of the
 * fragment's methods: selectAvatar, loginOut, onViewClicked (with or without the view) or
 * onSettingClicked. unbind may run only once per instance, and it clears this subclass's state
 * before calling the base unbind.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentFour_ViewBinding extends BaseFragment_ViewBinding
{
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private FragmentFour target;

  /**
   * Listener-carrying views are held apart from the fragment's fields because lyUser, rlUserTongji
   * and ivSetting have no field on the fragment, yet their listeners still need removing in
   * unbind.
   */
  private View ivAvatarView;
  private View btnLoginOutView;
  private View rlUserRenzhengView;
  private View rlUserCardView;
  private View rlUserMoneyView;
  private View rlTiXianView;
  private View rlUserShenqingView;
  private View rlUserShoucangView;
  private View rlUserLiulanView;
  private View rlUserTuijianView;
  private View rlUserCodeView;
  private View lyUserView;
  private View rlUserTongjiView;
  private View ivSettingView;

  @UiThread
  public FragmentFour_ViewBinding(final FragmentFour target, View source)
  {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description when the id is absent from
    // the inflated layout, so a layout without ivAvatar fails here rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'selectAvatar'");
    // castView checks that the found view is a CircleImageView; a different widget type under this
    // id raises an exception naming the field.
    target.ivAvatar =
      Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // The debouncing wrapper drops any click that arrives before the main thread runs the
    // re-enable posted after the first one, so a rapid double tap calls selectAvatar once.
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.selectAvatar(p0);
        }
      });
    // Display-only views are looked up and type-checked in one call and get no listener, so unbind
    // only nulls them.
    target.tvNickName =
      Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPhone =
      Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvUserRenzheng =
      Utils.findRequiredViewAsType(source, R.id.tvUserRenzheng, "field 'tvUserRenzheng'", TextView.class);
    target.tvUserCard =
      Utils.findRequiredViewAsType(source, R.id.tvUserCard, "field 'tvUserCard'", TextView.class);
    target.tvUserShenqing =
      Utils.findRequiredViewAsType(source, R.id.tvUserShenqing, "field 'tvUserShenqing'", TextView.class);
    target.tvUserShoucang =
      Utils.findRequiredViewAsType(source, R.id.tvUserShoucang, "field 'tvUserShoucang'", TextView.class);
    // The login-out button gets both a field and a listener; its handler takes no argument, so the
    // clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.btnLoginOut, "field 'btnLoginOut' and method 'loginOut'");
    target.btnLoginOut =
      Utils.castView(view, R.id.btnLoginOut, "field 'btnLoginOut'", Button.class);
    btnLoginOutView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.loginOut();
        }
      });
    target.tvUserLiulan =
      Utils.findRequiredViewAsType(source, R.id.tvUserLiulan, "field 'tvUserLiulan'", TextView.class);
    // All the rl rows bound from here on go to the same onViewClicked(View), which receives the
    // clicked view as its only input about which row fired.
    view = Utils.findRequiredView(source, R.id.rlUserRenzheng, "field 'rlUserRenzheng' and method 'onViewClicked'");
    target.rlUserRenzheng =
      Utils.castView(view, R.id.rlUserRenzheng, "field 'rlUserRenzheng'", RelativeLayout.class);
    rlUserRenzhengView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.rlUserCard, "field 'rlUserCard' and method 'onViewClicked'");
    target.rlUserCard =
      Utils.castView(view, R.id.rlUserCard, "field 'rlUserCard'", RelativeLayout.class);
    rlUserCardView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.rlUserMoney, "field 'rlUserMoney' and method 'onViewClicked'");
    target.rlUserMoney =
      Utils.castView(view, R.id.rlUserMoney, "field 'rlUserMoney'", RelativeLayout.class);
    rlUserMoneyView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.rlTiXian, "field 'rlTiXian' and method 'onViewClicked'");
    target.rlTiXian =
      Utils.castView(view, R.id.rlTiXian, "field 'rlTiXian'", RelativeLayout.class);
    rlTiXianView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.rlUserShenqing, "field 'rlUserShenqing' and method 'onViewClicked'");
    target.rlUserShenqing =
      Utils.castView(view, R.id.rlUserShenqing, "field 'rlUserShenqing'", RelativeLayout.class);
    rlUserShenqingView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.rlUserShoucang, "field 'rlUserShoucang' and method 'onViewClicked'");
    target.rlUserShoucang =
      Utils.castView(view, R.id.rlUserShoucang, "field 'rlUserShoucang'", RelativeLayout.class);
    rlUserShoucangView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.rlUserLiulan, "field 'rlUserLiulan' and method 'onViewClicked'");
    target.rlUserLiulan =
      Utils.castView(view, R.id.rlUserLiulan, "field 'rlUserLiulan'", RelativeLayout.class);
    rlUserLiulanView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.rlUserTuijian, "field 'rlUserTuijian' and method 'onViewClicked'");
    target.rlUserTuijian =
      Utils.castView(view, R.id.rlUserTuijian, "field 'rlUserTuijian'", RelativeLayout.class);
    rlUserTuijianView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.rlUserCode, "field 'rlUserCode' and method 'onViewClicked'");
    target.rlUserCode =
      Utils.castView(view, R.id.rlUserCode, "field 'rlUserCode'", RelativeLayout.class);
    rlUserCodeView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    // lyUser is bound for clicks only, with no fragment field, and calls the no-argument
    // onViewClicked overload rather than the row handler that receives the view.
    view = Utils.findRequiredView(source, R.id.lyUser, "method 'onViewClicked'");
    lyUserView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked();
        }
      });
    // rlUserTongji also has no fragment field but, unlike lyUser, goes to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.rlUserTongji, "method 'onViewClicked'");
    rlUserTongjiView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    // ivSetting only needs a click handler, so only its private reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onSettingClicked'");
    ivSettingView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onSettingClicked();
        }
      });
  }

  @Override
  public void unbind()
  {
    // The target is read and cleared before anything else, so a second unbind throws instead of
    // dereferencing views that were already nulled.
    FragmentFour target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view hierarchy without
    // holding on to the old views.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.tvUserRenzheng = null;
    target.tvUserCard = null;
    target.tvUserShenqing = null;
    target.tvUserShoucang = null;
    target.btnLoginOut = null;
    target.tvUserLiulan = null;
    target.rlUserRenzheng = null;
    target.rlUserCard = null;
    target.rlUserMoney = null;
    target.rlTiXian = null;
    target.rlUserShenqing = null;
    target.rlUserShoucang = null;
    target.rlUserLiulan = null;
    target.rlUserTuijian = null;
    target.rlUserCode = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // captures the target and would otherwise keep the fragment reachable from any view that
    // outlives this binding.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    rlUserRenzhengView.setOnClickListener(null);
    rlUserRenzhengView = null;
    rlUserCardView.setOnClickListener(null);
    rlUserCardView = null;
    rlUserMoneyView.setOnClickListener(null);
    rlUserMoneyView = null;
    rlTiXianView.setOnClickListener(null);
    rlTiXianView = null;
    rlUserShenqingView.setOnClickListener(null);
    rlUserShenqingView = null;
    rlUserShoucangView.setOnClickListener(null);
    rlUserShoucangView = null;
    rlUserLiulanView.setOnClickListener(null);
    rlUserLiulanView = null;
    rlUserTuijianView.setOnClickListener(null);
    rlUserTuijianView = null;
    rlUserCodeView.setOnClickListener(null);
    rlUserCodeView = null;
    lyUserView.setOnClickListener(null);
    lyUserView = null;
    rlUserTongjiView.setOnClickListener(null);
    rlUserTongjiView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;

    // The base binding is released last, after all of this subclass's references are gone.
    super.unbind();
  }
}
