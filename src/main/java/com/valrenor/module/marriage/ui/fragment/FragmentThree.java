/*
 * Shows an advertisement banner above three article lists, all reloaded together under one
 * pull-to-refresh layout. initData builds one adapter per list, each over its own empty list, and
 * then calls autoRefresh. That refresh reaches onRefresh, which starts the article requests for
 * the second and third lists and the banner request; each successful response replaces its
 * adapter's data wholesale. Tapping a row in any list opens NewsContentActivity for that article.
 * initListener dereferences adapter1 to adapter3, so initData must have run before it.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.ArticleAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.AdBean;
import com.valrenor.module.marriage.bean.AdList;
import com.valrenor.module.marriage.bean.ArticleList;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.NewsContentActivity;
import com.valrenor.module.marriage.utils.BannerCenterCropImageLoader;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页资讯和政策
 */

public class FragmentThree extends BaseFragment implements OnBannerListener, OnRefreshListener {

    /**
     * Rebuilt and restarted on every advertisement response that carries at least one ad.
     */
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Starts empty and is only the adapter's initial backing list; later responses arrive through
     * setNewData.
     */
    private List<ArticleList.ArticleListBean> list1;
    private ArticleAdapter adapter1;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private List<ArticleList.ArticleListBean> list2;
    private ArticleAdapter adapter2;

    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    private List<ArticleList.ArticleListBean> list3;
    private ArticleAdapter adapter3;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Full image URLs for the banner, built by prefixing API_IMAGE to each ad's image path. It is
     * cleared and refilled only when a response has ads, so an empty or failed response leaves the
     * previous images in place.
     */
    private List<String> adImages = new ArrayList<>();

    /**
     * A successful login and a city change both trigger the same autoRefresh, which reloads the
     * articles and the banner. The banner request reads the stored city code, so after a city
     * change it fetches that city's ads. All other message kinds are ignored.
     */
    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMsgWhat() == MsgConstant.MESSAGE_LOGIN_SUCCESS) {
            refreshLayout.autoRefresh();
        } else  if (messageEvent.getMsgWhat() == MsgConstant.MESSAGE_CHANGE_CITY_SUCCESS) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_three;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // Each handler reads the tapped article from the adapter that fired and passes its title,
        // its id and the fixed type "article" to NewsContentActivity. The three handlers differ
        // only in which adapter they are attached to.
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because every adapter here is an ArticleAdapter over
                // ArticleListBean items.
                ArticleList.ArticleListBean item = (ArticleList.ArticleListBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("title", item.getTitle());
                intent.putExtra("news_id", item.getId());
                intent.putExtra("news_type", "article");
                ActivityUtil.to(getActivity(), NewsContentActivity.class, intent);
            }
        });

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleList.ArticleListBean item = (ArticleList.ArticleListBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("title", item.getTitle());
                intent.putExtra("news_id", item.getId());
                intent.putExtra("news_type", "article");
                ActivityUtil.to(getActivity(), NewsContentActivity.class, intent);
            }
        });

        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleList.ArticleListBean item = (ArticleList.ArticleListBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("title", item.getTitle());
                intent.putExtra("news_id", item.getId());
                intent.putExtra("news_type", "article");
                ActivityUtil.to(getActivity(), NewsContentActivity.class, intent);
            }
        });
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.str_three));
        // The title font is loaded from the app assets each time initData runs and is applied to
        // tvTitle, which BaseFragment supplies.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/title_textstyle.otf");
        tvTitle.setTypeface(tf);

        // This one divider instance is added to all three RecyclerViews.
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_divider));

        list1 = new ArrayList<>();
        adapter1 = new ArticleAdapter(list1);
        adapter1.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView1.addItemDecoration(divider);
        recyclerView1.setAdapter(adapter1);

        list2 = new ArrayList<>();
        adapter2 = new ArticleAdapter(list2);
        adapter2.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView2.addItemDecoration(divider);
        recyclerView2.setAdapter(adapter2);

        list3 = new ArrayList<>();
        adapter3 = new ArticleAdapter(list3);
        adapter3.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView3.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView3.addItemDecoration(divider);
        recyclerView3.setAdapter(adapter3);

        // autoRefresh shows the refresh header and fires the listener set in initListener, so this
        // call is what first loads the lists and the banner.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取数据
     */
    private void getData1() {
        // Requests articles of type "information" and puts them in the first list. On failure it
        // shows the server message as a toast; on success or failure it stops the refresh
        // indicator.
        HttpUtil<ArticleList> httpUtil = new HttpUtil<ArticleList>(getActivity(), false) {};
        String url = MarriageApi.API_FIND_ARTICLE_LIST;
        httpUtil.get(url, MarriageApi.paramsFindArticleList("information", ""), new HttpCallBack<ArticleList>() {
            @Override
            public void onSuccess(ArticleList model) {
                finishLoad();
                showData1(model.getArticleList());
            }

            @Override
            public void onError(String code, String msg) {
                finishLoad();
                RKToastUtil.showShortToast(msg);
            }

            @Override
            public void uploadProgress(Progress progress) {
            }
        });
    }

    /**
     * A null list is swapped for an empty one, so setNewData clears the rows instead of receiving
     * null.
     */
    private void showData1(List<ArticleList.ArticleListBean> listDDS) {
        if (listDDS == null) {
            listDDS = new ArrayList<>();
        }
        adapter1.setNewData(listDDS);
    }

    /**
     * 获取数据
     */
    private void getData2() {
        // Asks for the same "information" type as getData1 but fills adapter2. It is one of the
        // two article requests onRefresh starts.
        HttpUtil<ArticleList> httpUtil = new HttpUtil<ArticleList>(getActivity(), false) {};
        String url = MarriageApi.API_FIND_ARTICLE_LIST;
        httpUtil.get(url, MarriageApi.paramsFindArticleList("information", ""), new HttpCallBack<ArticleList>() {
            @Override
            public void onSuccess(ArticleList model) {
                // This finishLoad and the one in getData3 end the same refresh. The indicator
                // therefore stops when the first of the two article requests returns, whether it
                // succeeds or fails, even if the other request is still loading.
                finishLoad();
                showData2(model.getArticleList());
            }

            @Override
            public void onError(String code, String msg) {
                finishLoad();
                RKToastUtil.showShortToast(msg);
            }

            @Override
            public void uploadProgress(Progress progress) {
            }
        });
    }

    private void showData2(List<ArticleList.ArticleListBean> listDDS) {
        if (listDDS == null) {
            listDDS = new ArrayList<>();
        }
        adapter2.setNewData(listDDS);
    }

    /**
     * 获取数据
     */
    private void getData3() {
        HttpUtil<ArticleList> httpUtil = new HttpUtil<ArticleList>(getActivity(), false) {};
        String url = MarriageApi.API_FIND_ARTICLE_LIST;
        // The "policy" type fills the third list.
        httpUtil.get(url, MarriageApi.paramsFindArticleList("policy", ""), new HttpCallBack<ArticleList>() {
            @Override
            public void onSuccess(ArticleList model) {
                finishLoad();
                showData3(model.getArticleList());
            }

            @Override
            public void onError(String code, String msg) {
                finishLoad();
                RKToastUtil.showShortToast(msg);
            }

            @Override
            public void uploadProgress(Progress progress) {
            }
        });
    }

    /**
     * Same null handling as the other lists, applied to adapter3.
     */
    private void showData3(List<ArticleList.ArticleListBean> listDDS) {
        if (listDDS == null) {
            listDDS = new ArrayList<>();
        }
        adapter3.setNewData(listDDS);
    }

    /**
     * 获取广告
     */
    private void getAdImages() {
        HttpUtil<AdList> httpUtil = new HttpUtil<AdList>(getActivity(), false) {};
        String url = MarriageApi.API_FIND_ADVERTISEMENT_LIST;
        // The banner request sends the fixed position "info" and the city code stored under
        // "user_location_city_code" in SPUtils' default preferences.
        httpUtil.get(url, MarriageApi.paramsFindAdvertisementList("info", SPUtils.getInstance().getString("user_location_city_code")), new HttpCallBack<AdList>() {
            @Override
            public void onSuccess(AdList model) {
                // Only a non-null, non-empty advertisement list rebuilds the banner. Each rebuild
                // re-registers this fragment as the click listener, loads the images with
                // center-crop, and advances a slide every 5000 ms.
                if (model != null && model.getAdvertisementList() != null && model.getAdvertisementList().size() > 0) {
                    adImages.clear();
                    for (int i =0;i< model.getAdvertisementList().size();i++) {
                        // Every element is cast to AdBean. The URL is a plain concatenation: an
                        // image path "a.jpg" becomes API_IMAGE + "a.jpg".
                        adImages.add(MarriageApi.API_IMAGE+((AdBean) model.getAdvertisementList().get(i)).getImage());
                    }
                    // style 1: circle indicator, gravity 6: centered
                    banner.setOnBannerListener(FragmentThree.this)
                            .setBannerStyle(1)
                            .setImageLoader(new BannerCenterCropImageLoader())
                            .setImages(adImages)
                            .setDelayTime(5000)
                            .setIndicatorGravity(6)
                            .start();
                }
            }

            // Ad failures show no toast and do not call finishLoad, because only the article
            // requests end the refresh.
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void uploadProgress(Progress progress) {
            }
        });
    }

    /**
     * This only ends the pull-to-refresh state; this fragment has no load-more.
     */
    private void finishLoad() {
        refreshLayout.finishRefresh();
    }

    /**
     * Receives banner taps, because the banner's listener is set to this fragment whenever the
     * banner is rebuilt.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Starts three independent requests whose callbacks may return in any order. Only the two
     * article requests stop the indicator.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData2();
        getData3();
        getAdImages();
    }
}
