/*
 * Shows one store's detail page. initData reads the store id and name from the launching intent
 * and sets the title. It shows or hides the apply and favorite controls by login state and user
 * type, then requests the detail over HTTP. On success the result is kept in storeDetail, and
 * showDetail applies the style color, the fan count, the favorite label, the header image and a
 * two-page ViewPager with custom tab views. The favorite control toggles through a second request
 * and redraws its label, and the share sheet hands the store id, name, content and header image to
 * UMengShareUtil. storeDetail and titleImage are filled by the load path and read later by these
 * click handlers, so handlers that run before the load completes find them unset.
 */
package com.valrenor.module.marriage.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.StoreDetailViewPagerAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.StoreDetail;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.fragment.BaseFragment;
import com.valrenor.module.marriage.ui.fragment.FragmentStoreDetail;
import com.valrenor.module.marriage.ui.fragment.FragmentStoreDetailHome;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.valrenor.module.marriage.utils.AppUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.share.UMengShareUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StoreDetailActivity extends BaseActivity {
    /**
     * Intent extra keys read in initData; a caller opening this screen puts the store id and name
     * under them.
     */
    public static final String STORE_ID = "store_id";
    public static final String  STORE_NAME= "store_name";
    /**
     * Bundle key under which initViewPager hands the loaded StoreDetail to both page fragments;
     * putSerializable requires StoreDetail to be Serializable.
     */
    public static final String STORE_DETAIL = "store_detail";

    @BindView(R.id.tvFenSiNum)
    TextView tvFenSiNum;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Parallel lists: the title at index i labels the fragment at index i of mContentFragments,
     * and initViewPager clears and refills both together.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<BaseFragment> mContentFragments = new ArrayList<>();

    private String storeId;
    private String storeName;
    /**
     * Set only by a successful detail request; showShoucang and doShoucang read this field, so
     * both depend on that load having succeeded.
     */
    private StoreDetail storeDetail;
    private StoreDetailViewPagerAdapter pagerAdapter;
    @BindView(R.id.tvShenQing)
    TextView tvShenQing;


    @BindView(R.id.ivTitleBg)
    ImageView ivTitleBg;

    /**
     * Full header image URL, API_IMAGE followed by the first image's url, built by showTitleImage
     * and reused as the share image.
     */
    private String titleImage;
    /**
     * Color string from StoreDetail.getStyle, used for the title, fan count, tab text and
     * indicators; when empty, tabs fall back to white and the title colors stay as they are.
     */
    private String titleStyleColor;


    @Override
    protected int getLayout() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void initData() {
        // Read before the request because getStoreDetail sends storeId as its parameter.
        storeId = getIntent().getStringExtra(STORE_ID);
        storeName = getIntent().getStringExtra(STORE_NAME);
        setTitle(storeName);
        // The apply button and the right-hand favorite control are visible only for a logged-in
        // user whose type equals "新婚人群"; every other case hides both.
        if (AppUtils.isLogin()){//登录
            if ("新婚人群".equals(AppUtils.getUserType())) {//新婚人群可见
                tvShenQing.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
            } else  {
                tvShenQing.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
            }
        }else {
            tvShenQing.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        // Asynchronous; the page content is built later, in the success callback.
        getStoreDetail();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onMessageEvent(MessageEvent event) {

    }

    @Override
    protected void initImmersionBar() {
        // Content is not inset and the status bar is transparent, so the header image draws
        // beneath it; statusBarDarkFont(false) keeps light status icons.
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent);
        immersionBar.init();
        statusBarDarkFont(false);
    }

    private void getStoreDetail() {
        HttpUtil<StoreDetail> httpUtil = new HttpUtil<StoreDetail>(this, true) {
        };
        // Requests the store info with params built from storeId; the callback delivers either the
        // parsed StoreDetail or an error code and message.
        httpUtil.get(MarriageApi.API_FIND_STORE_INFO, MarriageApi.paramsFindStoreInfo(storeId), new HttpCallBack<StoreDetail>() {
            @Override
            public void onSuccess(StoreDetail storeDetail) {
                // Stored before showDetail because showShoucang, which showDetail calls, reads
                // this field rather than the parameter.
                StoreDetailActivity.this.storeDetail = storeDetail;
                showDetail(storeDetail);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // On failure only a toast appears; no adapter is set on the ViewPager and the
                // header stays empty.
                RKToastUtil.showShortToast(msg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }


    private void showDetail(StoreDetail storeDetail) {
        if (storeDetail == null) {
            return;
        }
        titleStyleColor = storeDetail.getStyle();
        // Applied only when non-empty; Color.parseColor expects a form such as "#RRGGBB" or a
        // color name.
        if (!TextUtils.isEmpty(titleStyleColor)) {
            tvTitle.setTextColor(Color.parseColor(titleStyleColor));
            tvFenSiNum.setTextColor(Color.parseColor(titleStyleColor));
        }
        showShoucang();
        showTitleImage(storeDetail);
        initViewPager(storeDetail);
    }

    private void showTitleImage(StoreDetail storeDetail) {
        // The header uses the first image. With no images titleImage stays null and is passed to
        // sharing as null.
        if (storeDetail.getImageList() == null || storeDetail.getImageList().size() < 1) {
            return;
        }
        // Logs the first image entry's string form; the URL actually used below is API_IMAGE
        // followed by that entry's getUrl().
        LogUtils.d(MarriageApi.API_IMAGE +String.valueOf( storeDetail.getImageList().get(0)));
        titleImage = MarriageApi.API_IMAGE + storeDetail.getImageList().get(0).getUrl();
        GlideUtil.centerCrop(this,ivTitleBg,MarriageApi.API_IMAGE+ storeDetail.getImageList().get(0).getUrl());
    }


    /**
     * 处理viewpaper
     *
     * @param storeDetail
     */
    private void initViewPager(StoreDetail storeDetail) {
        // Clearing first keeps exactly two titles and two fragments even if the page is rebuilt.
        mTitleList.clear();
        mTitleList.add("首页");
        mTitleList.add("介绍");
        mContentFragments.clear();

        // One Bundle is shared, so both fragments receive the same StoreDetail under STORE_DETAIL.
        Bundle bundle = new Bundle();
        bundle.putSerializable(STORE_DETAIL, storeDetail);
        FragmentStoreDetailHome fragmentStoreDetailHome = new FragmentStoreDetailHome();
        fragmentStoreDetailHome.setArguments(bundle);
        mContentFragments.add(fragmentStoreDetailHome);

        FragmentStoreDetail fragmentStoreDetail = new FragmentStoreDetail();
        fragmentStoreDetail.setArguments(bundle);
        mContentFragments.add(fragmentStoreDetail);

        // setupWithViewPager creates one tab per adapter page using the titles; updateViewPager
        // then replaces each tab's view.
        pagerAdapter = new StoreDetailViewPagerAdapter(this, getSupportFragmentManager(), mTitleList, mContentFragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // show the indicator only on the selected tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Relies on the custom view installed by updateViewPager, which holds the
                // indicator and tv_title children.
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                TextView tabView = tab.getCustomView().findViewById(R.id.tv_title);
                if (!TextUtils.isEmpty(titleStyleColor)) {
                    tabView.setTextColor(Color.parseColor(titleStyleColor));
                } else {
                    tabView.setTextColor(getResources().getColor(R.color.white));
                }

                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                TextView tabView = tab.getCustomView().findViewById(R.id.tv_title);
                if (!TextUtils.isEmpty(titleStyleColor)) {
                    tabView.setTextColor(Color.parseColor(titleStyleColor));
                } else {
                    tabView.setTextColor(getResources().getColor(R.color.white));
                }
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);

        // Must follow setupWithViewPager, since that call creates the tabs that receive the custom
        // views.
        updateViewPager();

        viewPager.setCurrentItem(0);

        // The initial state is set by hand: tab 0 shows its indicator and tab 1 hides it. With a
        // style color both indicators also take it as background, which the listener never changes
        // afterwards.
        TabLayout.Tab tab1 =  tabLayout.getTabAt(0);
        View indicator1 = tab1.getCustomView().findViewById(R.id.indicator);
        TextView tabView1 = tab1.getCustomView().findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(titleStyleColor)) {
            tabView1.setTextColor(Color.parseColor(titleStyleColor));
            indicator1.setBackgroundColor(Color.parseColor(titleStyleColor));
        } else {
            tabView1.setTextColor(getResources().getColor(R.color.white));
        }
        indicator1.setVisibility(View.VISIBLE);

        TabLayout.Tab tab2 = tabLayout.getTabAt(1);
        View indicator2 = tab2.getCustomView().findViewById(R.id.indicator);
        TextView tabView2 = tab2.getCustomView().findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(titleStyleColor)) {
            tabView2.setTextColor(Color.parseColor(titleStyleColor));
            indicator2.setBackgroundColor(Color.parseColor(titleStyleColor));
        } else {
            tabView2.setTextColor(getResources().getColor(R.color.white));
        }
        indicator2.setVisibility(View.INVISIBLE);
    }

    private void updateViewPager() {
        // Installs the adapter's view for each index and tags the tab's container with that index;
        // for example, the second tab's container gets tag 1.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                }
            }
        }
    }


    private void doShoucang() {
        HttpUtil<Object> httpUtil = new HttpUtil<Object>(this, true) {
        };
        // Toggles the favorite on the server for storeId. Success posts MESSAGE_SHOUCANG_ACTION on
        // the default EventBus and flips the local flag instead of refetching.
        httpUtil.get(MarriageApi.API_MEMBER_TOGGLE_FAVORITE_STORE, MarriageApi.paramsMemberToggleFavoriteStore(storeId), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_SHOUCANG_ACTION));
                int favoriteCount = storeDetail.getFavoriteCount();
                // true becomes false and false becomes true; showShoucang then redraws the label
                // from the flipped flag and the stored count.
                if (storeDetail.isFavoriteFlag()) {
                    storeDetail.setFavoriteFlag(false);
                } else {
                    storeDetail.setFavoriteFlag(true);
                }
                showShoucang();
            }

            @Override
            public void onError(String errorCode, String msg) {
                RKToastUtil.showShortToast(msg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    private void showShoucang() {
        // The fan count text is set for every user. A logged-in user of another type gets no label
        // change, and a logged-out user gets "收藏" through setRight.
        tvFenSiNum.setText("粉丝数: " + storeDetail.getFavoriteCount());
        if (AppUtils.isLogin()) {//登录
            if ("新婚人群".equals(AppUtils.getUserType())) {//新婚人群可见
                if (storeDetail.isFavoriteFlag()) {
                    tvRight.setText("已收藏");
                } else {
                    tvRight.setText("收藏");
                }
            }
        } else {
            setRight("收藏");
        }
    }

    @Override
    protected void doRight() {
        // Guests are sent to the login screen instead of toggling.
        if (AppUtils.isLogin()) {//登录
            doShoucang();
        } else {
            ActivityUtil.to(this, LoginActivity.class);
        }
    }

    @OnClick(R.id.tvShenQing)
    public void onViewClicked() {
        if (AppUtils.isLogin()) {//登录
            Intent intent=new Intent();
            // The apply screen receives this page's store id and name under "storeId" and
            // "storeName", not the STORE_ID or STORE_NAME keys; the detail may not have loaded yet.
            intent.putExtra("storeId",storeId);
            intent.putExtra("storeName",storeName);
            ActivityUtil.to(this, StoreShenQingActivity.class,intent);
        } else {
            ActivityUtil.to(this, LoginActivity.class);
        }
    }

    @OnClick(R.id.rlClose)
    public void onClose() {
        doFinish();
    }


    @OnClick(R.id.tvShare)
    public void doShare() {
        showShareDialog();
    }

    /**
     * 底部弹窗
     */
    private void showShareDialog() {
        // The sheet offers share, open and cancel; each action cancels the dialog after running.
        final BottomSheetDialog dialog = DialogUtil.showBottomSheetDialog(this, R.layout.store_share_dialog_view);
        LinearLayout lyShare = dialog.findViewById(R.id.lyShare);
        LinearLayout lyOpen = dialog.findViewById(R.id.lyOpen);
        TextView tvCancle = dialog.findViewById(R.id.tvCancle);
        lyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWxMin();
                dialog.cancel();
            }
        });
        lyOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWxMin();
                dialog.cancel();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    private void shareWxMin() {
        UMengShareUtil uMengShareUtil;
        // The share card uses the intent's store name, the detail's content (empty until the detail
        // loads) and the header image.
        uMengShareUtil = new UMengShareUtil(this, storeName, storeDetail == null ? "" : storeDetail.getContent(), titleImage, "http://www.baidu.com", new UMengShareUtil.OnThirdShareListener() {
            @Override
            public void onThirdShare(boolean isSuccess) {

            }
        });
        // storeId is passed again here, separately from the card fields given to the constructor.
        uMengShareUtil.shareWXMin(storeId);
    }

    private void openWxMin() {
        UMengShareUtil uMengShareUtil;
        // Opening passes empty content and link, keeping the store name, header image and storeId.
        uMengShareUtil = new UMengShareUtil(this, storeName, "", titleImage, "", new UMengShareUtil.OnThirdShareListener() {
            @Override
            public void onThirdShare(boolean isSuccess) {

            }
        });
        uMengShareUtil.openWXMin(storeId);
    }


}
