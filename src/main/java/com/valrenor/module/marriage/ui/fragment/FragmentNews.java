/*
 * Shows a pull-to-refresh list of articles filtered by two keys from the fragment arguments, and
 * opens an article detail screen on tap. initData builds the list and adapter and starts an
 * automatic refresh. The refresh callback fetches the article list over HTTP, and both the success
 * and the error paths stop the refresh spinner before showing data or a toast. initListener uses
 * the adapter, so it depends on initData having created it first.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.ArticleAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.ArticleList;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.NewsContentActivity;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.common.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentNews extends BaseFragment implements OnRefreshListener
{
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * Filter keys sent with every list request; they stay empty until initData copies them from the
   * arguments.
   */
  private String level1Key = "";
  private String level2Key = "";

  /**
   * The adapter is built over this list once, and later results replace its data through
   * setNewData.
   */
  private List<ArticleList.ArticleListBean> listBeans;
  private ArticleAdapter adapter;


  @Override
  protected int getLayout()
  {
    return R.layout.fragment_news;
  }

  @Override
  protected void initListener()
  {
    refreshLayout.setOnRefreshListener(this);

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
    {
      @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view,
                                        int position)
      {
        // The item comes from the adapter's current data, so it matches whatever the last
        // successful refresh loaded.
        ArticleList.ArticleListBean bean = (ArticleList.ArticleListBean) baseQuickAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("news_id", bean.getId());
        // The detail screen receives the title, the article id and the fixed type "article".
        intent.putExtra("news_type", "article");
        ActivityUtil.to(getActivity(), NewsContentActivity.class, intent);
      }
    });

  }

  @Override protected void initData()
  {
    // getString returns null for a missing key, and that null is then passed to
    // paramsFindArticleList.
    level1Key = getArguments().getString("key_1");
    level2Key = getArguments().getString("key_2");

    listBeans = new ArrayList<>();
    adapter = new ArticleAdapter(listBeans);
    adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    DividerItemDecoration decoration = new DividerItemDecoration(activity,
      DividerItemDecoration.VERTICAL);
    decoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_divider));
    recyclerView.addItemDecoration(decoration);
    recyclerView.setAdapter(adapter);

    // autoRefresh starts the refresh animation and calls onRefresh, which issues the first
    // request; without it no fetch happens.
    refreshLayout.autoRefresh();
  }

  private void getData()
  {
    new HttpUtil<ArticleList>(getActivity(), false)
    {
    }.get(MarriageApi.API_FIND_ARTICLE_LIST,
      MarriageApi.paramsFindArticleList(level1Key, level2Key),
      new HttpCallBack<ArticleList>()
      {
        @Override
        public void onSuccess(ArticleList object)
        {
          // The spinner is stopped before the data is shown, and on both outcomes, so a failed
          // request does not leave it running.
          finishLoad();
          showData(object.getArticleList());
        }

        @Override
        public void onError(String error_no, String error_msg)
        {
          finishLoad();
          RKToastUtil.showShortToast(error_msg);
        }

        @Override public void uploadProgress(Progress progress)
        {

        }
      });
  }

  private void showData(List<ArticleList.ArticleListBean> list)
  {
    // A null list is treated as empty: the empty-state view is installed and the adapter still
    // gets the empty list, so rows left from an earlier refresh are cleared.
    if(list == null){
      list = new ArrayList<>();
    }
    if(list.size() <= 0){
      setDefaultView("2");
    }
    adapter.setNewData(list);
  }

  private void finishLoad()
  {
    refreshLayout.finishRefresh();
  }

  private void setDefaultView(String type)
  {
    // The empty-state layout is delegated to RecyclerViewUtils, with the type and the refresh
    // message constant passed through unchanged.
    RecyclerViewUtils.setEmptyView(getActivity(), adapter, type, MsgConstant.MESSAGE_REFRESH_DATA);
  }

  @Override public void onRefresh(RefreshLayout refreshlayout)
  {
    getData();
  }

  @Override
  protected void onMessageEvent(MessageEvent messageEvent)
  {

  }
}
