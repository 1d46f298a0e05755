/*
 * Shows the home screen of a marriage-service module: an ad banner, a scrolling notice line, a
 * two-column grid of stores with paging and a local name filter, service tiles, a city picker and
 * a contact dialog. On start it asks for storage and location permissions, locates the device, and
 * checks the located city against the server's region list. If any step fails it uses default city
 * constants. Once city, cityCode and province are set, the no-argument getData() loads ads,
 * notices and the first store page for that cityCode. Later pages, picker choices and city-change
 * events update the same fields and reload through the same paths.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.adapter.HomeStoreAdapter;
import com.valrenor.module.marriage.adapter.RegionAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.AdList;
import com.valrenor.module.marriage.bean.AddressBean;
import com.valrenor.module.marriage.bean.KefuBean;
import com.valrenor.module.marriage.bean.NoticeList;
import com.valrenor.module.marriage.bean.Region;
import com.valrenor.module.marriage.bean.StoreList;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.NewsActivity;
import com.valrenor.module.marriage.ui.NewsContentActivity;
import com.valrenor.module.marriage.ui.StoreDetailActivity;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.valrenor.module.marriage.ui.view.MarqueeTextView;
import com.valrenor.module.marriage.ui.view.MarqueeTextViewClickListener;
import com.valrenor.module.marriage.utils.AddressUtils;
import com.valrenor.module.marriage.utils.BannerImageLoader;
import com.valrenor.module.marriage.utils.ConstantFiled;
import com.lzy.okgo.model.Progress;
import com.rk.module.LocationUtils;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Setting;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 婚恋客首页
 */

public class FragmentOne extends BaseFragment implements OnBannerListener, BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener {

    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.noticeMTV)
    MarqueeTextView noticeMTV;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.ivSearch)
    ImageView ivSearch;
    @BindView(R2.id.lyCity)
    LinearLayout lyCity;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tvCity)
    TextView tvCity;
    @BindView(R2.id.ivSoftKeyBord)
    ImageView ivSoftKeyBord;
    @BindView(R2.id.tvNoticeTime)
    TextView tvNoticeTime;

    /**
     * City record that AddressUtils found for the located city name; checkCity compares its id
     * with the server's region codes, so it must be set before getAddress(true) runs.
     */
    private AddressBean cityBean;
    /**
     * The current selection: cityCode is sent with every ad, notice, store and contact request,
     * province preselects the picker's first list, and city is the name shown in tvCity.
     */
    private String cityCode, province, city;//城市code码
    /**
     * Full image URLs for the banner, rebuilt from scratch on each successful ad response.
     */
    private List<String> adImages = new ArrayList<>();
    private HomeStoreAdapter adapter;
    /**
     * Every store page loaded so far for the current city, in order; the search box filters this
     * list and the adapter is reset to it after each page loads.
     */
    private List<StoreList.StoreItem> storeList = new ArrayList<>();
    /**
     * Region list cached by the first successful getAddress call; later picker taps reuse it
     * without a request, and the selection flags set on its items persist between openings.
     */
    private Region region;
    /**
     * One-based index of the store page most recently requested; onLoadMore raises it before the
     * request and a failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_one;
    }

    @Override
    protected void initListener() {
        // Filters only the stores already in memory, matching names that contain the trimmed text,
        // case-sensitive; stores on pages not yet loaded are not searched.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                List<StoreList.StoreItem> storeList1 = new ArrayList<>();
                for (int i = 0; i < storeList.size(); i++) {
                    if (storeList.get(i).getName().contains(name)) {
                        storeList1.add(storeList.get(i));
                    }
                }
                // The filtered copy goes to the adapter while storeList stays whole, so clearing
                // the box cannot restore data; the next page load replaces the filtered view with
                // the full list.
                adapter.setNewData(storeList1);
            }
        });
        // Registers the listener that resizes the keyboard spacer view below.
        changeKeyBordListener();
        // Paging is only by load-more; the first page comes from getData() calls, not from a pull
        // gesture.
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // The font must exist at this asset path; createFromAsset fails if it is missing.
        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/title_textstyle.otf");
        tvTitle.setTypeface(fontFace);
        // Shows the last saved city name at once, before location or the server have answered.
        tvCity.setText(SPUtils.getInstance().getString("user_location_city"));
        // The adapter starts out backed by storeList itself, so page loads that fill storeList
        // also fill what it shows.
        adapter = new HomeStoreAdapter(storeList);
        adapter.setOnItemClickListener(this);
        // Stores are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        // Everything else follows from here: permission, then location, then city check, then data
        // loads.
        checkPermission();
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        // After another screen changes the city, the name is re-read from preferences and ads,
        // notices and page 1 of stores are reloaded for the current cityCode.
        if (event.getMsgWhat() == MsgConstant.MESSAGE_CHANGE_CITY_SUCCESS) {
            tvCity.setText(SPUtils.getInstance().getString("user_location_city"));
            //获取用户广告图片
            getAdImages();
            //根据城市code码获取婚恋店铺列表
            page = 1;
            getData(true);
            getNotice();
        } else if (event.getMsgWhat() == MsgConstant.MESSAGE_LOGIN_SUCCESS) {
            // After login the whole setup runs again, including a new adapter and a new permission
            // request.
            initData();
        }
    }

    /**
     * Common reload once city, cityCode and province are set: shows the name, then requests ads,
     * resets to page 1, and requests stores and notices; the three requests are independent and
     * may finish in any order.
     */
    private void getData() {
        tvCity.setText(city);
        //获取用户广告图片
        getAdImages();
        //根据城市code码获取婚恋店铺列表
        page = 1;
        getData(true);
        getNotice();
    }

    /**
     * Requests the storage and location groups together. If both are granted, location starts. A
     * permanent denial offers system settings; a plain denial shows a toast and closes the host
     * activity. A rationale request shows a dialog that can continue or end the request.
     */
    private void checkPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startLocation();
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // Permanent denial means the system will not ask again, so only the settings
                // screen can grant it.
                if (AndPermission.hasAlwaysDeniedPermission(getContext(), permissions)) {
                    settingTip();
                } else {
                    ToastUtils.showLong(getString(R.string.str_permission_tip, "存储或定位"));
                    // Without these permissions the screen cannot work, so the hosting activity is
                    // closed.
                    getActivity().finish();
                }
            }
        }).rationale(new Rationale<List<String>>() {
            @Override
            public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
                // The executor is handed to the dialog so the request stays pending until the user
                // chooses.
                permissionTip(executor);
            }
        }).start();
    }

    /**
     * Dialog sending the user to system settings. On return it checks all four storage and
     * location permissions again, and shows itself again until they are granted or the user exits
     * the app.
     */
    private void settingTip() {
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .theme(Theme.LIGHT)
                .title(getString(R.string.str_tip))
                .content(getString(R.string.str_permission_tip, "存储或定位"))
                .positiveText(getString(R.string.str_to_setting))
                .positiveColor(getResources().getColor(R.color.color_main))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        AndPermission.with(getContext())
                                .runtime()
                                .setting()
                                .onComeback(new Setting.Action() {
                                    @Override
                                    public void onAction() {
                                        // All four must be granted; one missing permission brings
                                        // the dialog back.
                                        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE",
                                                "android.permission.READ_EXTERNAL_STORAGE",
                                                "android.permission.ACCESS_COARSE_LOCATION",
                                                "android.permission.ACCESS_FINE_LOCATION")) {
                                            startLocation();
                                        } else {
                                            settingTip();
                                        }
                                    }
                                })
                                .start();
                    }
                })
                .negativeText(getString(R.string.str_exit))
                .negativeColor(getResources().getColor(R.color.color_gray))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The only other way out of the dialog is to leave the whole app.
                        AppUtils.exitApp();
                    }
                })
                .build();
        // Back press and outside taps are blocked, so the user must pick settings or exit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Rationale dialog: continuing resumes the pending permission request; the other button
     * cancels it and exits the app.
     */
    private void permissionTip(RequestExecutor executor) {
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .theme(Theme.LIGHT)
                .title(getString(R.string.str_tip))
                .content(getString(R.string.str_permission_tip, "存储或定位"))
                .positiveText(getString(R.string.str_open))
                .positiveColor(getResources().getColor(R.color.color_main))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Resumes the system permission prompt that the rationale paused.
                        executor.execute();
                    }
                })
                .negativeText(getString(R.string.str_exit))
                .negativeColor(getResources().getColor(R.color.color_gray))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The request is cancelled before the app exits.
                        executor.cancel();
                        AppUtils.exitApp();
                    }
                })
                .build();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Starts one location request. Three outcomes fall back to the default city constants and load
     * data at once: a failure, a result with no city name, and a city AddressUtils cannot find.
     * Only a known city goes on to the server check.
     */
    private void startLocation() {
        LocationUtils.LocationListener listener = new LocationUtils.LocationListener() {
            @Override
            public void detecting() {

            }

            @Override
            public void succeed(BDLocation location) {
                // A null location and a location without a city name are handled alike.
                if (location == null || TextUtils.isEmpty(location.getCity())) {
                    //获取定位失败，默认请求太原
                    city = ConstantFiled.DEFAULT_CITY;
                    cityCode = ConstantFiled.DEFAULT_CITY_CODE;
                    province = ConstantFiled.DEFAULT_PROVINCE_CODE;
                    getData();
                } else {
                    // Turns the located city name into a local city record with id and parent id;
                    // null when the name is not found.
                    cityBean = AddressUtils.getCity(getContext(), location.getCity());
                    if (cityBean != null) {
                        //获取城市code码,是否存在服务器数据中
                        getAddress(true);
                    } else {
                        //获取定位失败，默认请求太原
                        city = ConstantFiled.DEFAULT_CITY;
                        cityCode = ConstantFiled.DEFAULT_CITY_CODE;
                        province = ConstantFiled.DEFAULT_PROVINCE_CODE;
                        getData();
                    }

                }
            }

            @Override
            public void failed() {
                //获取定位失败，默认请求太原
                city = ConstantFiled.DEFAULT_CITY;
                cityCode = ConstantFiled.DEFAULT_CITY_CODE;
                province = ConstantFiled.DEFAULT_PROVINCE_CODE;
                getData();
            }
        };
        // The listener is created first so every callback path is in place before location starts.
        new LocationUtils(getContext(), listener).startLocation();
    }

    /**
     * Loads store page number page for cityCode; isFirst is passed straight to HttpUtil.
     */
    private void getData(boolean isFirst) {
        new HttpUtil<StoreList>(getActivity(), isFirst) {
        }.get(MarriageApi.API_FIND_SELECT_STORE_LIST, MarriageApi.paramsFindSelectStoreList(cityCode, page), new HttpCallBack<StoreList>() {
            @Override
            public void onSuccess(StoreList storeListResult) {
                // Load-more is disabled once the page just fetched is the last: with a page count
                // of 3, page 3 turns it off and pages 1 and 2 leave it on.
                if (page == storeListResult.getPageCount()) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // The load-more indicator is stopped before the list is touched, whether or not
                // the page has stores.
                finishLoad();
                if (storeListResult != null && storeListResult.getStoreList() != null && storeListResult.getStoreList().size() > 0) {

                    // Page 1 replaces earlier stores, for example after a city change; later pages
                    // append to them.
                    if (page == 1) {
                        storeList.clear();
                        storeList.addAll(storeListResult.getStoreList());
                    } else {
                        storeList.addAll(storeListResult.getStoreList());
                    }
                    // Passing the full list also drops any filtered view set by the search box.
                    adapter.setNewData(storeList);
                } else {
                    // An empty or missing first page clears what is shown; a later one keeps the
                    // pages already loaded.
                    if (page == 1) storeList.clear();
                    adapter.setNewData(storeList);
                }
            }

            @Override
            public void onError(String errCode, String message) {
                RKToastUtil.showShortToast(message);
                finishLoad();
                // the failed page is asked for again at the next load-more
                if (page > 1) page--;
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Only a load-more (page above 1) has a running indicator to stop; page 1 loads are started by
     * code, not by the gesture.
     */
    private void finishLoad() {
        if (page > 1) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 获取用户广告图片
     */
    private void getAdImages() {
        // Loads the index-position ads for cityCode and restarts the banner with their images.
        new HttpUtil<AdList>(getActivity(), false) {
        }.get(MarriageApi.API_FIND_ADVERTISEMENT_LIST, MarriageApi.paramsFindAdvertisementList("index", cityCode), new HttpCallBack<AdList>() {
            @Override
            public void onSuccess(AdList result) {
                // Cleared first so repeated loads, such as after a city change, do not add images
                // twice.
                adImages.clear();
                if (result != null && result.getAdvertisementList() != null && result.getAdvertisementList().size() > 0) {
                    for (int i = 0; i < result.getAdvertisementList().size(); i++) {
                        // The server sends image paths, made into full URLs with the API image
                        // prefix.
                        adImages.add(MarriageApi.API_IMAGE + result.getAdvertisementList().get(i).getImage());
                    }
                }
                // The banner is rebuilt even when the list is empty, so a city with no ads shows
                // none rather than the old city's images; on error it is left as it was.
                banner.setOnBannerListener(FragmentOne.this)
                        .setBannerStyle(1)
                        .setImageLoader(new BannerImageLoader())
                        .setImages(adImages)
                        .setDelayTime(5000)
                        .setIndicatorGravity(6)
                        .start();
            }

            @Override
            public void onError(String errCode, String message) {

            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * 获取公告列表
     */
    private void getNotice() {
        // Loads the notices for cityCode into the marquee line.
        new HttpUtil<NoticeList>(getActivity(), false) {
        }.get(MarriageApi.API_FIND_NOTICE_LIST, MarriageApi.paramsFindNoticeList(cityCode), new HttpCallBack<NoticeList>() {
            @Override
            public void onSuccess(NoticeList result) {
                showNotice(result);
            }

            @Override
            public void onError(String errCode, String message) {
                // A failed request passes null, which leaves the notices already shown in place.
                showNotice(null);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Empty, missing or null results return early and keep whatever the marquee already shows.
     */
    private void showNotice(final NoticeList result) {
        if (result == null || result.getNoticeList() == null || result.getNoticeList().size() <= 0) {
            return;
        }

        noticeMTV.setTextArraysAndClickListener(result.getNoticeList(), new MarqueeTextViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes the notice list captured here, which holds the same items the
                // marquee was given.
                if (result == null || result.getNoticeList() == null || result.getNoticeList().get(position) == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("title", result.getNoticeList().get(position).getTitle());
                intent.putExtra("news_id", result.getNoticeList().get(position).getId());
                // The details screen gets the notice's title, id and the type "notice".
                intent.putExtra("news_type", "notice");
                ActivityUtil.to(getActivity(), NewsContentActivity.class, intent);
            }

            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        if (banner != null) {
            // Auto-play runs only while the fragment is started; the null check covers a banner
            // that has not been bound yet.
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        if (banner != null) {
            // Stopped here so the banner does not keep cycling while the fragment is off screen.
            banner.stopAutoPlay();
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter, so when a search filter is active the position
        // refers to the filtered list.
        StoreList.StoreItem item = (StoreList.StoreItem) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("store_id", item.getId());
        // The store's brand, not its name, is sent as the store name.
        intent.putExtra("store_name", item.getBrand());
        ActivityUtil.to(getActivity(), StoreDetailActivity.class, intent);
    }

    @OnClick({R2.id.lyCity, R2.id.ivSearch})
    public void onViewClicked(View view) {
        // The first tap fetches the region list and getAddress caches it; later taps open the
        // picker from the cache.
        if (view.getId() == R.id.lyCity) {
            //选择城市
            if (region == null) {
                getAddress(false);
            } else {
                showAddress(region);
            }
        }
    }

    @OnClick({R2.id.lyLagal, R2.id.lyXinLiZixun, R2.id.lyHunSi, R2.id.lyBaoxian, R2.id.lyHunQing, R2.id.lyOther})
    public void onViewClicked2(View view) {
        // Each service tile opens the same news list screen, told apart only by the key and title
        // extras.
        int id = view.getId();
        if (id == R.id.lyLagal) {
            //法律服务
            Intent intentLagal = new Intent();
            intentLagal.putExtra("key", "legal");
            intentLagal.putExtra("title", "法律服务");
            ActivityUtil.to(getActivity(), NewsActivity.class, intentLagal);
        } else if (id == R.id.lyXinLiZixun) {
            //心理服务
            Intent intentXinLi = new Intent();
            intentXinLi.putExtra("key", "psychological");
            intentXinLi.putExtra("title", "心理咨询服务");
            ActivityUtil.to(getActivity(), NewsActivity.class, intentXinLi);
        } else if (id == R.id.lyHunSi) {
            //婚姻博物馆
            Intent intentHMBWG = new Intent();
            intentHMBWG.putExtra("key", "museum");
            intentHMBWG.putExtra("title", "公益公告");
            ActivityUtil.to(getActivity(), NewsActivity.class, intentHMBWG);
        } else if (id == R.id.lyBaoxian) {
            //保险服务
            Intent intentBX = new Intent();
            intentBX.putExtra("key", "insurance");
            intentBX.putExtra("title", "补贴须知");
            ActivityUtil.to(getActivity(), NewsActivity.class, intentBX);
        } else if (id == R.id.lyHunQing) {
            //创意婚庆
            Intent intentHQ = new Intent();
            intentHQ.putExtra("key", "wedding");
            intentHQ.putExtra("title", "创意婚庆");
            ActivityUtil.to(getActivity(), NewsActivity.class, intentHQ);
        } else if (id == R.id.lyOther) {
            //婚姻易学
            Intent intentHYYX = new Intent();
            intentHYYX.putExtra("key", "etc");
            intentHYYX.putExtra("title", "婚姻易学");
            ActivityUtil.to(getActivity(), NewsActivity.class, intentHYYX);
        }
    }

    private void changeKeyBordListener() {
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The cast requires the spacer's parent to be a LinearLayout; any other parent
                // would throw here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivSoftKeyBord.getLayoutParams();
                // The spacer height follows the keyboard height less 40 px; for example, an 840 px
                // keyboard gives an 800 px spacer, and a hidden one (0 px) gives none.
                layoutParams.height = Math.max(0, height - 40);
                ivSoftKeyBord.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request; onError lowers it again if the page fails.
        page = page + 1;
        getData(false);
    }

    /**
     * 请求城市列表数据
     *
     * @param isCheck true 校验定位城市，false 弹出城市选择
     */
    private void getAddress(final boolean isCheck) {
        // Fetches the server's region list with no parameters. isCheck true verifies the located
        // city. false opens the picker.
        new HttpUtil<Region>(getActivity(), true) {
        }.get(MarriageApi.API_FIND_AVAILABLE_REGION, null, new HttpCallBack<Region>() {
            @Override
            public void onSuccess(Region result) {
                // Cached on success in both modes, so the picker can later open without a request.
                region = result;
                if (isCheck) {
                    //判断该定位是否存在服务器数据中,存在则获取婚恋店铺列表,否则默认获取太原婚恋店铺列表
                    checkCity(region);
                } else {
                    //手动选择
                    showAddress(region);
                }
            }

            @Override
            public void onError(String errCode, String message) {
                RKToastUtil.showShortToast(message);
                // Only the startup check falls back to the default city; a failed picker request
                // just shows the message.
                if (isCheck) {
                    city = ConstantFiled.DEFAULT_CITY;
                    cityCode = ConstantFiled.DEFAULT_CITY_CODE;
                    province = ConstantFiled.DEFAULT_PROVINCE_CODE;
                    getData();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * 判断该定位是否存在服务器数据中,存在则获取婚恋店铺列表,否则默认获取太原婚恋店铺列表
     *
     * @param result 服务器返回的城市列表
     */
    private void checkCity(Region result) {
        // Defaults are set first, so the city fields keep them whenever no region code matches.
        city = ConstantFiled.DEFAULT_CITY;
        cityCode = ConstantFiled.DEFAULT_CITY_CODE;
        province = ConstantFiled.DEFAULT_PROVINCE_CODE;
        // An empty or missing region list loads data for the default city.
        if (result == null || result.getRegionList() == null || result.getRegionList().size() <= 0) {
            getData();
            return;
        }

        for (int i = 0; i < result.getRegionList().size(); i++) {
            //定位到请求数据的城市
            if (result.getRegionList().get(i).getCode().equals(cityBean.getId())) {
                city = cityBean.getName();
                cityCode = cityBean.getId();
                province = cityBean.getPid();
            } else {
                //定位到县级城市
                Region.RegionItem regionItem = result.getRegionList().get(i);
                // Otherwise the region's children are searched, so a city listed under a parent
                // region is also accepted.
                if (regionItem.getChildren() != null && regionItem.getChildren().size() > 0) {
                    for (int j = 0; j < regionItem.getChildren().size(); j++) {
                        if (regionItem.getChildren().get(j).getCode().equals(cityBean.getId())) {
                            city = cityBean.getName();
                            cityCode = cityBean.getId();
                            province = cityBean.getPid();
                        }
                    }
                }
            }
        }
        // Loads data once the whole list has been scanned; every match writes the same cityBean
        // values, so continuing past a match changes nothing.
        getData();
    }

    /**
     * 显示服务器城市列表的选择弹窗
     *
     * @param result 服务器返回的城市列表
     */
    private void showAddress(final Region result) {
        // Opens a bottom-sheet picker built from the server's region list: a province list on the
        // left and its child cities beside it. Tapping a province changes province at once.
        // Tapping a city loads that city's data, unless it is the current city. An empty region
        // list opens nothing.
        if (result == null || result.getRegionList() == null || result.getRegionList().size() <= 0) {
            return;
        }

        BottomSheetDialog dialog = DialogUtil.showBottomSheetDialog(activity, R.layout.city_selected_view);
        RecyclerView rvProvince = dialog.findViewById(R.id.rvProvince);
        final RecyclerView rvCity = dialog.findViewById(R.id.rvCity);
        RecyclerView rvAddress = dialog.findViewById(R.id.rvAddress);
        // Only two levels are used, so the third list in the layout is hidden.
        rvAddress.setVisibility(View.GONE);

        final RegionAdapter provinceAdapter = new RegionAdapter(result.getRegionList());
        rvProvince.setLayoutManager(new LinearLayoutManager(activity));
        rvProvince.setAdapter(provinceAdapter);
        final RegionAdapter cityAdapter = new RegionAdapter(new ArrayList<Region.RegionItem>());
        rvCity.setLayoutManager(new LinearLayoutManager(activity));
        rvCity.setAdapter(cityAdapter);

        // Selection flags are reset on every opening from the current province and cityCode, so
        // stale flags on the cached region items are overwritten.
        for (int i = 0; i < result.getRegionList().size(); i++) {
            if (result.getRegionList().get(i).getCode().equals(province)) {
                result.getRegionList().get(i).setSelected(true);
                Region.RegionItem regionItem = result.getRegionList().get(i);
                if (regionItem.getChildren() != null && regionItem.getChildren().size() > 0) {
                    rvCity.setVisibility(View.VISIBLE);
                    for (int j = 0; j < regionItem.getChildren().size(); j++) {
                        if (regionItem.getChildren().get(j).getCode().equals(cityCode)) {
                            regionItem.getChildren().get(j).setSelected(true);
                        } else {
                            regionItem.getChildren().get(j).setSelected(false);
                        }
                    }
                    // The matched province's children fill the city list with the current city
                    // marked; a province without children hides that list.
                    cityAdapter.setNewData(regionItem.getChildren());
                } else {
                    rvCity.setVisibility(View.GONE);
                }
            } else {
                result.getRegionList().get(i).setSelected(false);
            }
        }
        provinceAdapter.notifyDataSetChanged();

        // Marks only the tapped province as selected and shows its children with none selected.
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < result.getRegionList().size(); i++) {
                    if (i == position) {
                        result.getRegionList().get(i).setSelected(true);
                    } else {
                        result.getRegionList().get(i).setSelected(false);
                    }
                    provinceAdapter.notifyDataSetChanged();
                }
                if (result.getRegionList().get(position) != null && result.getRegionList().get(position).getChildren() != null && result.getRegionList().get(position).getChildren().size() > 0) {
                    rvCity.setVisibility(View.VISIBLE);
                    for (int j = 0; j < result.getRegionList().get(position).getChildren().size(); j++) {
                        // Child flags are cleared so no city looks picked after switching
                        // provinces.
                        result.getRegionList().get(position).getChildren().get(j).setSelected(false);
                    }
                    cityAdapter.setNewData(result.getRegionList().get(position).getChildren());
                } else {
                    rvCity.setVisibility(View.GONE);
                }
                // province changes as soon as a province is tapped, even if the sheet is then
                // closed without picking a city.
                province = result.getRegionList().get(position).getCode();
            }
        });

        // Marks the tapped city, reloads data only when its code differs from cityCode, and always
        // closes the sheet.
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Region.RegionItem item = (Region.RegionItem) adapter.getItem(position);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == position) {
                        ((Region.RegionItem) adapter.getData().get(i)).setSelected(true);
                    } else {
                        ((Region.RegionItem) adapter.getData().get(i)).setSelected(false);
                    }
                    cityAdapter.notifyDataSetChanged();
                }
                // Picking the current city again closes the sheet without reloading; otherwise
                // cityCode and city change and getData() reloads ads, notices and stores.
                if (!item.getCode().equals(cityCode)) {
                    cityCode = item.getCode();
                    city = item.getName();
                    //获取婚恋店铺列表
                    getData();
                }
                dialog.dismiss();
            }
        });

        TextView tvCancel = dialog.findViewById(R.id.tvCancle);
        TextView tvSure = dialog.findViewById(R.id.tvSure);
        // There is no confirm step: tapping a city is the choice, so the cancel and confirm
        // buttons are hidden.
        tvCancel.setVisibility(View.GONE);
        tvSure.setVisibility(View.GONE);

    }

    /**
     * The contact button asks for the contact record of the department covering cityCode.
     */
    @OnClick(R2.id.btnKefu)
    public void onViewClicked() {
        //客服
        getKeFuData();
    }

    /**
     * 获取客服信息
     */
    private void getKeFuData() {
        // Requests the contact record for cityCode; a successful result is shown in a dialog.
        new HttpUtil<KefuBean>(getActivity(), true) {
        }.get(MarriageApi.API_FIND_DEPARTMENT_REGION, MarriageApi.paramsFindDepartmentByRegion(cityCode), new HttpCallBack<KefuBean>() {
            @Override
            public void onSuccess(KefuBean result) {
                showKefuData(result);
            }

            @Override
            public void onError(String errCode, String message) {
                showNotice(null);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Builds a contact summary dialog; a null result shows nothing.
     */
    private void showKefuData(KefuBean result) {
        if (result == null) {
            return;
        }

        // The title is the record's name followed by the contact-information suffix.
        String title = result.getName() + "联系人信息";
        String message = "";
        if (!TextUtils.isEmpty(result.getContacts())) {
            message = "联系人：" + result.getContacts();
        }
        if (!TextUtils.isEmpty(result.getTelephone())) {
            // Each field adds a line only when it is not empty: contacts "A" and telephone "1"
            // give "联系人：A" then a new line with "联系电话：1".
            message = message + "\n" + "联系电话：" + result.getTelephone();
        }
        if (!TextUtils.isEmpty(result.getWechat())) {
            message = message + "\n" + "微信号：" + result.getWechat();
        }
        if (!TextUtils.isEmpty(result.getAddress())) {
            message = message + "\n" + "联系地址：" + result.getAddress();
        }

        // A single confirm button closes the dialog; the empty string leaves out the cancel
        // button, and both callbacks are empty.
        DialogUtil.showDialog(getContext(), title, message, "确定", "", true, new DialogUtil.DialogListener() {
            @Override
            public void onSureClick() {

            }

            @Override
            public void onCancleClick() {

            }
        });
    }
}
