/*
 * Runs the app's main screen: a ViewPager holds four fragments, and a bottom bar of four tabs
 * switches between them. initData first builds the fragment list, then attaches the adapter and
 * marks tab 0 as selected. After that it passes any push message from the launch intent to
 * NotificationUtil, asks the server for a newer version, and shows a privacy dialog until the user
 * accepts it. The position field is shared by initData and showFragment. showFragment is the one
 * place that keeps the pager page and the tab icons in step.
 */
package com.valrenor.module.marriage.ui;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.adapter.FragmentAdapter;
import com.valrenor.module.marriage.ui.fragment.FragmentFour;
import com.valrenor.module.marriage.ui.fragment.FragmentOne;
import com.valrenor.module.marriage.ui.fragment.FragmentThree;
import com.valrenor.module.marriage.ui.fragment.FragmentTwo;
import com.valrenor.module.marriage.ui.view.CommonPrivateDialog;
import com.valrenor.module.marriage.ui.view.CustomViewPager;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.Progress;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.bean.NewVersion;
import com.rk.module.common.bean.PushMessage;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.http.api.RKApi;
import com.rk.module.common.notification.NotificationUtil;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.rk.module.common.app.MsgConstant.MESSAGE_NEW_VERSION;

@EnableDragToClose(false)
public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @BindView(R.id.ivHomeSelected)
    ImageView ivHomeSelected;
    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.lyHome)
    LinearLayout lyHome;

    @BindView(R.id.ivCompanySelected)
    ImageView ivCompanySelected;
    @BindView(R.id.ivCompany)
    ImageView ivCompany;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.lyCompany)
    LinearLayout lyCompany;

    @BindView(R.id.ivNewsSelected)
    ImageView ivNewsSelected;
    @BindView(R.id.ivNews)
    ImageView ivNews;
    @BindView(R.id.tvNews)
    TextView tvNews;
    @BindView(R.id.lyNews)
    LinearLayout lyNews;

    @BindView(R.id.ivUserSelected)
    ImageView ivUserSelected;
    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.lyUser)
    LinearLayout lyUser;

    /**
     * Index of the selected tab, from 0 to 3, matching the order of the fragments list;
     * showFragment updates it.
     */
    private int position = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always falls outside the 2-second window.
     */
    private long exitTime;
    /**
     * Filled by initTabs. Index i here is the page that tab i selects in showFragment and
     * onViewClicked.
     */
    private List<Fragment> fragments;

    @Override
    protected void initImmersionBar() {
        // Assigns the immersionBar field inherited from BaseActivity, then applies the bar
        // settings to this window.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Must run before the adapter is built, because the adapter and setOffscreenPageLimit both
        // read fragments, which is null until now.
        initTabs();
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setScroll(false);
        // With a limit of 4 for 4 pages, ViewPager keeps every page alive once it has been
        // created, so switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(position);
        // Sets the tab bar to match the initial page. setCurrentItem on the line above moves only
        // the pager.
        showFragment(position);

        // getSerializableExtra returns null when the intent carries no "key_1" extra, so
        // pushMessage may be null here.
        PushMessage pushMessage = (PushMessage) getIntent().getSerializableExtra("key_1");
        NotificationUtil.handleNotification(getApplicationContext(), pushMessage);
        checkUpdate();

        // The flag defaults to false. The dialog therefore shows on first launch and on every
        // launch after a cancel, until the confirm button stores true.
        boolean showUserPrivate = SPUtils.getInstance().getBoolean("show_user_private", false);
        if (!showUserPrivate) {
            showPrivateDialog();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t with exitTime 0 shows the toast and records t. A press at
        // t+1500 gives 1500, which is not above 2000, so the activity goes back. A press at t+2500
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort(R.string.str_exit_twice);
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void doFinish() {
        // Also called by the privacy dialog's cancel button. It closes the screen with a fade-out
        // instead of the default transition.
        finish();
        overridePendingTransition(R.anim.no_move, R.anim.fade_out);
    }

    /**
     * Creates new fragment instances. Their order fixes which tab index opens which page.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentOne());
        fragments.add(new FragmentTwo());
        fragments.add(new FragmentThree());
        fragments.add(new FragmentFour());
    }

    /**
     * For the chosen index, hides that tab's plain icon and label and shows its selected icon. The
     * other three tabs get the reverse. An index outside 0 to 3 still moves the pager, but no
     * branch runs, so the tab views stay as they were.
     */
    private void showFragment(int position) {
        this.position = position;
        viewPager.setCurrentItem(position);
        if (position == 0) {
            // Each branch passes false to the inherited statusBarDarkFont, so the status bar font
            // is the same on every tab.
            statusBarDarkFont(false);
            //首页
            ivHome.setVisibility(View.GONE);
            tvHome.setVisibility(View.GONE);
            ivHomeSelected.setVisibility(View.VISIBLE);
            ivCompany.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.VISIBLE);
            ivCompanySelected.setVisibility(View.GONE);
            ivNews.setVisibility(View.VISIBLE);
            tvNews.setVisibility(View.VISIBLE);
            ivNewsSelected.setVisibility(View.GONE);
            // 我
            ivUser.setVisibility(View.VISIBLE);
            tvUser.setVisibility(View.VISIBLE);
            ivUserSelected.setVisibility(View.GONE);
        } else if (position == 1) {
            statusBarDarkFont(false);
            //首页
            ivHome.setVisibility(View.VISIBLE);
            tvHome.setVisibility(View.VISIBLE);
            ivHomeSelected.setVisibility(View.GONE);
            ivCompany.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
            ivCompanySelected.setVisibility(View.VISIBLE);
            ivNews.setVisibility(View.VISIBLE);
            tvNews.setVisibility(View.VISIBLE);
            ivNewsSelected.setVisibility(View.GONE);
            // 我
            ivUser.setVisibility(View.VISIBLE);
            tvUser.setVisibility(View.VISIBLE);
            ivUserSelected.setVisibility(View.GONE);
        } else if (position == 2) {
            statusBarDarkFont(false);
            //首页
            ivHome.setVisibility(View.VISIBLE);
            tvHome.setVisibility(View.VISIBLE);
            ivHomeSelected.setVisibility(View.GONE);
            ivCompany.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.VISIBLE);
            ivCompanySelected.setVisibility(View.GONE);
            ivNews.setVisibility(View.GONE);
            tvNews.setVisibility(View.GONE);
            ivNewsSelected.setVisibility(View.VISIBLE);
            // 我
            ivUser.setVisibility(View.VISIBLE);
            tvUser.setVisibility(View.VISIBLE);
            ivUserSelected.setVisibility(View.GONE);
        } else if (position == 3) {
            statusBarDarkFont(false);
            //首页
            ivHome.setVisibility(View.VISIBLE);
            tvHome.setVisibility(View.VISIBLE);
            ivHomeSelected.setVisibility(View.GONE);
            ivCompany.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.VISIBLE);
            ivCompanySelected.setVisibility(View.GONE);
            ivNews.setVisibility(View.VISIBLE);
            tvNews.setVisibility(View.VISIBLE);
            ivNewsSelected.setVisibility(View.GONE);
            // 我
            ivUser.setVisibility(View.GONE);
            tvUser.setVisibility(View.GONE);
            ivUserSelected.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Skips the request when offline. Otherwise it compares the server's version, parsed as an
     * int, with the installed versionCode. Example: with local 12, a server version of "13" plus a
     * non-empty url posts MESSAGE_NEW_VERSION on the default EventBus. A version of "12" posts
     * nothing. A version of "1.3" makes parseInt throw, the exception is caught, and nothing is
     * posted.
     */
    private void checkUpdate() {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // Declared final so the anonymous callback below can read it.
        final int versionCode = AppUtils.getAppVersionCode();
        // The empty braces create an anonymous subclass, which keeps the NewVersion type argument
        // in its generic superclass at runtime.
        HttpUtil<NewVersion> httpUtil = new HttpUtil<NewVersion>(this, false) {
        };
        httpUtil.get(RKApi.API_CHECK_UPDATE, RKApi.paramsCheckUpdate(), new HttpCallBack<NewVersion>() {
            @Override
            public void onSuccess(NewVersion newVersion) {
                try {
                    if (newVersion == null) {
                        return;
                    }
                    int serVersionCode = Integer.parseInt(newVersion.getVersion());
                    // 当服务器版本大于当前版本且url不为空，才升级
                    if (serVersionCode > versionCode && !TextUtils.isEmpty(newVersion.getUrl())) {
                        EventBus.getDefault().post(new MessageEvent<>(MESSAGE_NEW_VERSION, newVersion));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            // A failed check does nothing: no toast and no event.
            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /**
     * Maps each tab container's id to its page index. The click listeners attached in
     * MainActivity_ViewBinding call this method.
     */
    @OnClick({R.id.lyHome, R.id.lyCompany, R.id.lyNews, R.id.lyUser})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.lyHome) {
            showFragment(0);
        } else if (id == R.id.lyCompany) {
            showFragment(1);
        } else if (id == R.id.lyNews) {
            showFragment(2);
        } else if (id == R.id.lyUser) {
            showFragment(3);
        }
    }

    /**
     * The dialog cannot be dismissed by the back key or by touching outside it, so the user has to
     * press one of its two buttons. show() runs first so that content created in the dialog's
     * onCreate exists when the buttons are looked up.
     */
    private void showPrivateDialog() {
        final CommonPrivateDialog commonPrivateDialog = new CommonPrivateDialog(this, this);
        commonPrivateDialog.show();
        commonPrivateDialog.setCancelable(false);
        commonPrivateDialog.setCanceledOnTouchOutside(false);
        commonPrivateDialog.findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores acceptance, so initData skips the dialog on later launches.
                SPUtils.getInstance().put("show_user_private", true);
                if (commonPrivateDialog != null) {
                    commonPrivateDialog.dismiss();
                }
            }
        });
        commonPrivateDialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores false and closes the main screen through doFinish, so the
                // dialog appears again on the next launch.
                SPUtils.getInstance().put("show_user_private", false);
                if (commonPrivateDialog != null) {
                    commonPrivateDialog.dismiss();
                    doFinish();
                }
            }
        });
    }

    /**
     * Left empty: this screen takes no action on events delivered to this method.
     */
    @Override
    protected void onMessageEvent(MessageEvent event) {

    }
}
