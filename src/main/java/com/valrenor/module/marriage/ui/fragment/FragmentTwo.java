/*
 * Shows a store list filtered by an industry category column, a search box and a
 * province/city/county region picker, all feeding one paged store query. initData builds both
 * lists and requests the category dictionary, and its success selects the "all" entry and calls
 * autoRefresh, which runs onRefresh, loadData and getData for page 1, while load-more bumps page
 * and calls getData again. Category clicks, the search key, and the picker's confirm and cancel
 * buttons write the shared filter fields (industry, province, city, county) and then call
 * autoRefresh, so getData picks them up. Login and city-change events reload the categories. The
 * region tree is fetched on first use and cached in region for later openings of the picker.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.adapter.NewsAdapter;
import com.valrenor.module.marriage.adapter.RegionAdapter;
import com.valrenor.module.marriage.adapter.StoreKeysAdapter;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.AvailableDataList;
import com.valrenor.module.marriage.bean.Region;
import com.valrenor.module.marriage.bean.StoreList;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.StoreDetailActivity;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.RKToastUtil;
import com.rk.module.common.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 婚嫁
 */
public class FragmentTwo extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.recyclerViewLeft)
    RecyclerView recyclerViewLeft;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.ivSoftKeyBord)
    ImageView ivSoftKeyBord;
    @BindView(R2.id.tvAddress)
    TextView tvAddress;
    //地区
    private Region region;
    /**
     * Store list adapter, created over stores; page 1 results replace its data through setNewData
     * and later pages are appended with addData.
     */
    private NewsAdapter adapter;
    private List<StoreList.StoreItem> stores;
    private StoreKeysAdapter storeKeysAdapter;
    /**
     * Category entries for the left column; after a non-empty dictionary load, index 0 is a
     * synthetic "全部分类" entry with an empty code.
     */
    private List<AvailableDataList.Item> storeKeys;

    /**
     * One-based page number: loadData resets it to 1, loadMore increments it, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Code of the selected category sent to the store query; it stays null until the dictionary
     * loads and is "" while the synthetic "all" entry is selected.
     */
    private String industry;
    /**
     * Trimmed search text, re-read from etSearch at the start of each getData call.
     */
    private String searchKey = "";

    //位置
    private Region.RegionItem selectAddress;
    /**
     * Province code from the picker; it starts null, and the cancel button sets it back to "".
     */
    private String province;
    /**
     * City code: seeded from the stored "user_location_city_code" preference, replaced by a city
     * picked in the dialog, cleared to "" when only a province is picked, and restored from the
     * preference on cancel or on a city-change event.
     */
    private String city;
    /**
     * County code; it is cleared whenever a province or city is picked, so it is only sent after a
     * county is chosen.
     */
    private String county;

    @Override
    protected int getLayout() {
        return R.layout.fragment_two;
    }

    /**
     * Wires the refresh layout, the two list click handlers and the search action. Each filter
     * change ends in autoRefresh rather than a direct getData call, so the refresh indicator shows
     * and onRefresh resets page to 1 before the query runs.
     */
    @RequiresApi(api = 3)
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped store's id and brand go to StoreDetailActivity as the "store_id" and
                // "store_name" extras.
                StoreList.StoreItem storeItem = (StoreList.StoreItem) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("store_id", storeItem.getId());
                intent.putExtra("store_name", storeItem.getBrand());
                ActivityUtil.to(getActivity(), StoreDetailActivity.class, intent);
            }
        });

        storeKeysAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: only the tapped entry is flagged and its code becomes
                // industry. For example, tapping index 0 sets industry to "", the synthetic "all"
                // entry.
                for (int i = 0; i < storeKeys.size(); i++) {
                    if (i == position) {
                        storeKeys.get(i).setSelect(true);
                        industry = storeKeys.get(i).getCode();
                    } else {
                        storeKeys.get(i).setSelect(false);
                    }
                }
                storeKeysAdapter.notifyDataSetChanged();
                // Reloads from page 1 with the new category; the search text and region filters
                // stay as they are.
                refreshLayout.autoRefresh();
            }
        });

        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so the
                // editor handles them. The text itself is not stored here because getData reads
                // it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);//隐藏键盘
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.str_two));
        // Seeds the city filter from the saved location, so the first store query is limited to
        // that city even before the picker is used.
        city = SPUtils.getInstance().getString("user_location_city_code");
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/title_textstyle.otf");
        tvTitle.setTypeface(typeface);

        // The store adapter and its divider are set up before getStoreKeys runs, because that
        // call's success path touches both lists and starts a refresh.
        stores = new ArrayList<>();
        adapter = new NewsAdapter(stores);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);

        // The left column is bound to storeKeys, which getStoreKeys then refills in place before
        // calling notifyDataSetChanged.
        storeKeys = new ArrayList<>();
        storeKeysAdapter = new StoreKeysAdapter(storeKeys, getContext());
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewLeft.setAdapter(storeKeysAdapter);
        // Stores are not requested directly; the dictionary response starts the first refresh.
        getStoreKeys();
    }

    /**
     * A login success reloads the categories, which also resets industry and reloads the stores. A
     * city change first re-reads the saved city code so that the next query uses it, while any
     * picked province and county are kept.
     */
    @Override
    protected void onMessageEvent(MessageEvent event) {
        if (event.getMsgWhat() == MsgConstant.MESSAGE_LOGIN_SUCCESS) {
            getStoreKeys();
        } else if (event.getMsgWhat() == MsgConstant.MESSAGE_CHANGE_CITY_SUCCESS) {
            city = SPUtils.getInstance().getString("user_location_city_code");
            getStoreKeys();
        }
    }

    /**
     * Fetches the "industry" dictionary. A non-empty result rebuilds storeKeys with the selected
     * "all" entry first, resets industry to "" and refreshes the store list. A null or empty
     * result clears both lists and shows an empty store list with no store request. Errors only
     * show a toast and leave both lists as they were.
     */
    private void getStoreKeys() {
        new HttpUtil<AvailableDataList>(getActivity(), true) {
        }.get(MarriageApi.API_LIST_AVAILABLE_DATA_DICTIONARY_BY_KEY, MarriageApi.paramsListAvailableDataDictionaryByKey("industry"), new HttpCallBack<AvailableDataList>() {
            @Override
            public void onSuccess(AvailableDataList result) {
                // stores is cleared in both branches; in the non-empty branch the refresh that
                // follows refills the store adapter.
                storeKeys.clear();
                stores.clear();
                if (result != null && result.getList() != null && result.getList().size() > 0) {
                    storeKeys.add(new AvailableDataList.Item(true, "全部分类", ""));
                    storeKeys.addAll(result.getList());
                    industry = storeKeys.get(0).getCode();
                    storeKeysAdapter.notifyDataSetChanged();
                    refreshLayout.autoRefresh();
                } else {
                    storeKeysAdapter.notifyDataSetChanged();
                    // Binds the store adapter to the now-empty stores list, so stores from an
                    // earlier category set are no longer shown.
                    adapter.setNewData(stores);
                }
            }

            @Override
            public void onError(String code, String message) {
                RKToastUtil.showShortToast(message);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * A pull-to-refresh or autoRefresh always restarts from page 1, so showData replaces the list
     * instead of appending to it.
     */
    private void loadData() {
        page = 1;
        getData();
    }

    private void loadMore() {
        page++;
        getData();
    }

    /**
     * Sends the current filters with the current page. province and county can still be null here
     * if the picker has never been used.
     */
    private void getData() {
        searchKey = etSearch.getText().toString().trim();
        new HttpUtil<StoreList>(getActivity(), false) {
        }.get(MarriageApi.API_FIND_STORE_LIST, MarriageApi.paramsFindStoreList(industry, page, searchKey, province, city, county), new HttpCallBack<StoreList>() {
            @Override
            public void onSuccess(StoreList result) {
                // Load-more stays on until the page just loaded equals the reported page count.
                // With a pageCount of 3, load-more is turned off after page 3, and a later refresh
                // on page 1 turns it back on.
                if (page == result.getPageCount()) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // finishLoad runs before showData and uses page to decide whether to stop the
                // refresh indicator or the load-more indicator.
                finishLoad();
                showData(result.getStoreList());
            }

            @Override
            public void onError(String code, String message) {
                RKToastUtil.showShortToast(message);
                // This runs before page is stepped back. A failed page 2 therefore still ends the
                // load-more indicator, where decrementing first would end the refresh indicator
                // instead.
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
     * A null list is treated as empty. An empty result also installs the empty view, type "2", yet
     * still goes through setNewData or addData, so a first page with nothing in it clears the old
     * rows.
     */
    private void showData(List<StoreList.StoreItem> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() <= 0) {
            setDefaultView("2");
        }
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * page greater than 1 means a load-more is in progress, and page 1 means a refresh; only the
     * matching indicator is stopped.
     */
    private void finishLoad() {
        if (page > 1) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    //设置没有数据的的view
    private void setDefaultView(String type) {
        // The empty view is built by RecyclerViewUtils and tagged with MESSAGE_REFRESH_DATA.
        RecyclerViewUtils.setEmptyView(getActivity(), adapter, type, MsgConstant.MESSAGE_REFRESH_DATA);
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View view) {
        // Uses the given view's window token, so the keyboard is hidden for the window that holds
        // etSearch.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The first tap fetches the region tree; later taps reuse the cached region. If the fetch
     * failed, region is still null and the next tap tries again.
     */
    @OnClick({R2.id.tvAddress})
    public void onViewClicked() {
        if (region == null) {
            getAddress();
        } else {
            showAddress(region);
        }
    }

    /**
     * Fetches the region tree with no parameters and caches it. A null result is also stored, and
     * showAddress then returns without opening the dialog.
     */
    private void getAddress() {
        new HttpUtil<Region>(getActivity(), true) {
        }.get(MarriageApi.API_FIND_AVAILABLE_REGION, null, new HttpCallBack<Region>() {
            @Override
            public void onSuccess(Region result) {
                region = result;
                showAddress(region);
            }

            @Override
            public void onError(String code, String message) {
                RKToastUtil.showShortToast(message);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Builds a bottom sheet with province, city and county columns, all backed by lists inside the
     * cached region tree, so selection flags persist on the tree itself. Taps update selectAddress
     * and the province, city and county fields. Confirm applies them, the cancel button restores
     * the saved city, and any dismissal by cancel clears every flag in the tree.
     */
    private void showAddress(Region result) {
        if (result == null || result.getRegionList() == null || result.getRegionList().size() <= 0) {
            return;
        }

        //底部粘性选择框
        BottomSheetDialog dialog = DialogUtil.showBottomSheetDialog(activity, R.layout.city_selected_view);
        RecyclerView rvProvince = dialog.findViewById(R.id.rvProvince);
        RecyclerView rvCity = dialog.findViewById(R.id.rvCity);//市
        RecyclerView rvAddress = dialog.findViewById(R.id.rvAddress);//县

        //省
        RegionAdapter provinceAdapter = new RegionAdapter(result.getRegionList());
        rvProvince.setLayoutManager(new LinearLayoutManager(activity));
        rvProvince.setAdapter(provinceAdapter);

        //市
        RegionAdapter cityAdapter = new RegionAdapter(new ArrayList<>());
        rvCity.setLayoutManager(new LinearLayoutManager(activity));
        rvCity.setAdapter(cityAdapter);
        //县
        RegionAdapter addressAdapter = new RegionAdapter(new ArrayList<>());
        rvAddress.setLayoutManager(new LinearLayoutManager(activity));
        rvAddress.setAdapter(addressAdapter);

        // Previews the first province's cities. If it has none, both lower columns are hidden.
        if (result.getRegionList().get(0) != null && result.getRegionList().get(0).getChildren() != null && result.getRegionList().get(0).getChildren().size() > 0) {
            rvCity.setVisibility(View.VISIBLE);
            cityAdapter.setNewData(result.getRegionList().get(0).getChildren());
        } else {
            rvCity.setVisibility(View.GONE);
            rvAddress.setVisibility(View.GONE);
        }
        // Previews the counties of the first province's first city, with the same null and empty
        // guards at each level.
        if (result.getRegionList().get(0) != null && result.getRegionList().get(0).getChildren() != null && result.getRegionList().get(0).getChildren().size() > 0
                && result.getRegionList().get(0).getChildren().get(0) != null && result.getRegionList().get(0).getChildren().get(0).getChildren() != null && result.getRegionList().get(0).getChildren().get(0).getChildren().size() > 0) {
            rvAddress.setVisibility(View.VISIBLE);
            addressAdapter.setNewData(result.getRegionList().get(0).getChildren().get(0).getChildren());
        } else {
            rvAddress.setVisibility(View.GONE);
        }

        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single selection among provinces: only the tapped one is flagged.
                for (int i = 0; i < result.getRegionList().size(); i++) {
                    if (i == position) {
                        result.getRegionList().get(i).setSelected(true);
                    } else {
                        result.getRegionList().get(i).setSelected(false);
                    }
                    provinceAdapter.notifyDataSetChanged();
                }
                // Shows the tapped province's cities with their flags cleared, so a city
                // highlighted earlier under this province is not shown as chosen.
                if (result.getRegionList().get(position) != null && result.getRegionList().get(position).getChildren() != null && result.getRegionList().get(position).getChildren().size() > 0) {
                    rvCity.setVisibility(View.VISIBLE);
                    for (int i = 0; i < result.getRegionList().get(position).getChildren().size(); i++) {
                        result.getRegionList().get(position).getChildren().get(i).setSelected(false);
                    }
                    cityAdapter.setNewData(result.getRegionList().get(position).getChildren());
                } else {
                    rvCity.setVisibility(View.GONE);
                    rvAddress.setVisibility(View.GONE);
                }
                // The county column follows the first city of the tapped province, not a chosen
                // city.
                if (result.getRegionList().get(position) != null && result.getRegionList().get(position).getChildren() != null && result.getRegionList().get(position).getChildren().size() > 0
                        && result.getRegionList().get(position).getChildren().get(0) != null && result.getRegionList().get(position).getChildren().get(0).getChildren() != null && result.getRegionList().get(position).getChildren().get(0).getChildren().size() > 0) {
                    rvAddress.setVisibility(View.VISIBLE);
                    for (int i = 0; i < result.getRegionList().get(position).getChildren().get(0).getChildren().size(); i++) {
                        result.getRegionList().get(position).getChildren().get(0).getChildren().get(i).setSelected(false);
                    }
                    addressAdapter.setNewData(result.getRegionList().get(position).getChildren().get(0).getChildren());
                } else {
                    rvAddress.setVisibility(View.GONE);
                }
                // Picking a province clears city and county to "", so a confirm now filters by
                // province alone. Picking a province and then confirming sends that province's
                // code with empty city and county.
                selectAddress = (Region.RegionItem) adapter.getItem(position);
                province = selectAddress.getCode();
                city = "";
                county = "";
            }
        });
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Region.RegionItem item = (Region.RegionItem) adapter.getItem(position);
                for (int i = 0; i < cityAdapter.getData().size(); i++) {
                    if (i == position) {
                        cityAdapter.getData().get(i).setSelected(true);
                    } else {
                        cityAdapter.getData().get(i).setSelected(false);
                    }
                    cityAdapter.notifyDataSetChanged();
                }
                // Shows the tapped city's counties with their flags cleared, or hides the county
                // column if it has none.
                if (item != null && item.getChildren() != null && item.getChildren().size() > 0) {
                    rvAddress.setVisibility(View.VISIBLE);
                    for (int i = 0; i < item.getChildren().size(); i++) {
                        item.getChildren().get(i).setSelected(false);
                    }
                    addressAdapter.setNewData(item.getChildren());
                } else {
                    rvAddress.setVisibility(View.GONE);
                }
                // The city code replaces any earlier one and the county is cleared, while the
                // province picked before is kept.
                selectAddress = (Region.RegionItem) adapter.getItem(position);
                city = selectAddress.getCode();
                county = "";
            }
        });
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Region.RegionItem item = (Region.RegionItem) adapter.getItem(position);
                for (int i = 0; i < addressAdapter.getData().size(); i++) {
                    if (i == position) {
                        addressAdapter.getData().get(i).setSelected(true);
                    } else {
                        addressAdapter.getData().get(i).setSelected(false);
                    }
                    addressAdapter.notifyDataSetChanged();
                }
                // The county is the finest level; province and city keep whatever was picked
                // before.
                selectAddress = (Region.RegionItem) adapter.getItem(position);
                county = item.getCode();
            }
        });
        TextView tvCancel = dialog.findViewById(R.id.tvCancle);
        TextView tvSure = dialog.findViewById(R.id.tvSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes only if some entry was picked, but the list is refreshed
                // either way with the current filter fields.
                if (selectAddress != null) {
                    tvAddress.setText(selectAddress.getName());
                }
                refreshLayout.autoRefresh();
                // cancel() also fires the cancel listener below, so confirming clears the tree's
                // selection flags too.
                dialog.cancel();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the picker filters and goes back to the saved city, then resets the label
                // to "地区" and reloads.
                province = "";
                city = SPUtils.getInstance().getString("user_location_city_code");
                county = "";
                refreshLayout.autoRefresh();
                tvAddress.setText("地区");
                dialog.cancel();
            }
        });

        // Clears the selected flag at all three levels of the cached tree. Since region is reused,
        // skipping this would show old highlights the next time the dialog opens. Levels whose
        // children are null are skipped.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                for (int i = 0; i < result.getRegionList().size(); i++) {
                    result.getRegionList().get(i).setSelected(false);

                    if (result.getRegionList().get(i).getChildren() != null) {
                        for (int j = 0; j < result.getRegionList().get(i).getChildren().size(); j++) {
                            result.getRegionList().get(i).getChildren().get(j).setSelected(false);

                            if (result.getRegionList().get(i).getChildren().get(j).getChildren() != null) {
                                for (int k = 0; k < result.getRegionList().get(i).getChildren().get(j).getChildren().size(); k++) {
                                    result.getRegionList().get(i).getChildren().get(j).getChildren().get(k).setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
