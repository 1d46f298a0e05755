/*
 * Binds FragmentOne's views to its fields and click handlers after the base binding, and reverses
 * that in unbind. Required lookups throw an exception naming the field or method if an id is
 * missing or holds the wrong widget type. Clicks go through debouncing listeners to three
 * handlers: lyCity and ivSearch to onViewClicked(View), the six category layouts to
 * onViewClicked2(View), and ivKefu to the no-argument onViewClicked. Listener views are kept in
 * private fields so unbind can detach them, and unbind may run only once per instance.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.ui.view.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentOne_ViewBinding extends BaseFragment_ViewBinding
{
  private FragmentOne target;

  /**
   * Only views given a listener are held here; lyLagal through ivKefu have no fragment field, so
   * these references are the only way unbind can reach them.
   */
  private View lyCityView;
  private View ivSearchView;
  private View lyLagalView;
  private View lyXinLiZixunView;
  private View lyHunSiView;
  private View lyBaoxianView;
  private View lyHunQingView;
  private View lyOtherView;
  private View ivKefuView;

  @UiThread
  public FragmentOne_ViewBinding(final FragmentOne target, View source)
  {
    super(target, source);
    this.target = target;

    View view;
    target.recyclerView =
      Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCity =
      Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    // lyCity needs both a field and a listener, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.lyCity, "field 'lyCity' and method 'onViewClicked'");
    target.lyCity =
      Utils.castView(view, R.id.lyCity, "field 'lyCity'", LinearLayout.class);
    lyCityView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    // etSearch, banner, noticeMTV and the other display views get no listener here, so unbind only
    // nulls them.
    target.etSearch =
      Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // ivSearch shares onViewClicked(View) with lyCity; the clicked view passed in is the only
    // thing that tells the two apart.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch =
      Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked(p0);
        }
      });
    target.banner =
      Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivSoftKeyBord =
      Utils.findRequiredViewAsType(source, R.id.ivSoftKeyBord, "field 'ivSoftKeyBord'", ImageView.class);
    // The lookup also checks the type, so a plain TextView under this id is rejected because the
    // field needs the project's MarqueeTextView.
    target.noticeMTV =
      Utils.findRequiredViewAsType(source, R.id.noticeMTV, "field 'noticeMTV'", MarqueeTextView.class);
    target.tvNoticeTime =
      Utils.findRequiredViewAsType(source, R.id.tvNoticeTime, "field 'tvNoticeTime'", TextView.class);
    target.refreshLayout =
      Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The six category layouts from here down are click-only, and all of them call onViewClicked2
    // with the clicked view.
    view = Utils.findRequiredView(source, R.id.lyLagal, "method 'onViewClicked2'");
    lyLagalView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked2(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.lyXinLiZixun, "method 'onViewClicked2'");
    lyXinLiZixunView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked2(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.lyHunSi, "method 'onViewClicked2'");
    lyHunSiView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked2(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.lyBaoxian, "method 'onViewClicked2'");
    lyBaoxianView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked2(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.lyHunQing, "method 'onViewClicked2'");
    lyHunQingView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked2(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.lyOther, "method 'onViewClicked2'");
    lyOtherView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked2(p0);
        }
      });
    // ivKefu calls the no-argument overload, so that handler gets no view telling it what fired.
    view = Utils.findRequiredView(source, R.id.ivKefu, "method 'onViewClicked'");
    ivKefuView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        public void doClick(View p0)
        {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind()
  {
    // Clearing the target first means a second unbind throws IllegalStateException before any view
    // is touched.
    FragmentOne target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCity = null;
    target.lyCity = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.banner = null;
    target.ivSoftKeyBord = null;
    target.noticeMTV = null;
    target.tvNoticeTime = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment and would keep it alive through any view that survives.
    lyCityView.setOnClickListener(null);
    lyCityView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    lyLagalView.setOnClickListener(null);
    lyLagalView = null;
    lyXinLiZixunView.setOnClickListener(null);
    lyXinLiZixunView = null;
    lyHunSiView.setOnClickListener(null);
    lyHunSiView = null;
    lyBaoxianView.setOnClickListener(null);
    lyBaoxianView = null;
    lyHunQingView.setOnClickListener(null);
    lyHunQingView = null;
    lyOtherView.setOnClickListener(null);
    lyOtherView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;

    // The base binding is unbound last, after this subclass has released everything it held.
    super.unbind();
  }
}
