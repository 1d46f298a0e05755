/*
 * Renders the signed-in user's profile screen and routes taps from it to other screens.
 * showUserInfo is the single repaint path: it reads the login state and the cached profile values
 * kept by SPUtils, fills the header, fetches a certification flag and shows or hides rows by user
 * type. It runs on initData, on four EventBus message types and after logout. Picture picker
 * results come back through onActivityResult and are uploaded, and the returned path is written
 * back to the same preference key the header reads. Every row except statistics checks login first
 * and sends anonymous users to LoginActivity.
 */
package com.valrenor.module.marriage.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.FalgBean;
import com.valrenor.module.marriage.bean.FileServer;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.BankCardListActivity;
import com.valrenor.module.marriage.ui.ImagesActivity;
import com.valrenor.module.marriage.ui.LoginActivity;
import com.valrenor.module.marriage.ui.MoneyDetailActivity;
import com.valrenor.module.marriage.ui.MoneyTiXianActivity;
import com.valrenor.module.marriage.ui.SettingActivity;
import com.valrenor.module.marriage.ui.ShenQingActivity;
import com.valrenor.module.marriage.ui.ShoucangActivity;
import com.valrenor.module.marriage.ui.TongJiActivity;
import com.valrenor.module.marriage.ui.UserCodeActivity;
import com.valrenor.module.marriage.ui.UserInfoChangeActivity;
import com.valrenor.module.marriage.ui.UserLiuLanActivity;
import com.valrenor.module.marriage.ui.UserRenZhengActivity;
import com.valrenor.module.marriage.ui.UserTuijianActivity;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.valrenor.module.marriage.utils.AppUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.orhanobut.logger.Logger;
import com.rk.module.common.bean.ImageAttr;
import com.rk.module.common.bean.MessageEvent;
import com.rk.module.common.glide.GlideUtil;
import com.rk.module.common.http.HttpCallBack;
import com.rk.module.common.http.HttpUtil;
import com.rk.module.common.utils.ActivityUtil;
import com.rk.module.common.utils.PictureUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View fields below are injected by ButterKnife from the fragment_four layout when the view is
 * bound, so nothing here may touch them before binding.
 */
public class FragmentFour extends BaseFragment {


    @BindView(R.id.rlUserRenzheng)
    RelativeLayout rlUserRenzheng;
    @BindView(R.id.rlUserCard)
    RelativeLayout rlUserCard;
    @BindView(R.id.rlUserMoney)
    RelativeLayout rlUserMoney;
    @BindView(R.id.rlUserShenqing)
    RelativeLayout rlUserShenqing;
    @BindView(R.id.rlUserShoucang)
    RelativeLayout rlUserShoucang;
    @BindView(R.id.rlUserLiulan)
    RelativeLayout rlUserLiulan;
    /**
     * Its text is more than a display label: onViewClicked passes whatever it currently shows as
     * the "state" extra to UserRenZhengActivity.
     */
    @BindView(R.id.tvUserRenzheng)
    TextView tvUserRenzheng;
    @BindView(R.id.rlUserTuijian)
    RelativeLayout rlUserTuijian;
    @BindView(R.id.rlUserCode)
    RelativeLayout rlUserCode;
    @BindView(R.id.rlTiXian)
    RelativeLayout rlTiXian;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.btnLoginOut)
    Button btnLoginOut;
    @BindView(R.id.tvUserCard)
    TextView tvUserCard;
    @BindView(R.id.tvUserLiulan)
    TextView tvUserLiulan;
    @BindView(R.id.tvUserShenqing)
    TextView tvUserShenqing;
    @BindView(R.id.tvUserShoucang)
    TextView tvUserShoucang;

    @Override
    protected int getLayout() {
        return R.layout.fragment_four;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // First display uses the same repaint routine as later refreshes, so header and row logic
        // lives in one place.
        showUserInfo();

    }

    /**
     * Can be re-run at any time because every branch sets the header, the logout button and all
     * toggled rows explicitly, overwriting the previous state.
     */
    private void showUserInfo() {

        if (AppUtils.isLogin()) {

            // With no stored avatar the image view keeps whatever it last showed, for example the
            // default drawable set while logged out.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("user_avatar"))) {
                // The stored value is a relative path, so the image base URL is prefixed; a stored
                // "a/b.jpg" loads from API_IMAGE + "a/b.jpg".
                GlideUtil.avatar(activity, ivAvatar, MarriageApi.API_IMAGE + SPUtils.getInstance().getString("user_avatar"));
            }
            String nickName = SPUtils.getInstance().getString("user_nick_name");
            if (TextUtils.isEmpty(nickName)) {
                tvNickName.setText("你好");
            } else {
                tvNickName.setText(nickName);
            }
            // The account text is still filled while the view stays GONE, so only the visibility
            // would need to change to show it.
            tvPhone.setVisibility(View.GONE);
            tvPhone.setText("账户: " + SPUtils.getInstance().getString("user_account"));
            btnLoginOut.setVisibility(View.GONE);

            // Calling equals on the literal handles a null user type, and any value other than
            // this exact string, null included, takes the ambassador branch.
            if ("新婚人群".equals(AppUtils.getUserType())) {
                //获取认证状态
                getMemberRenZheng();
                showMemberInfo();
            } else {
                //获取认证状态
                getAmbRenZheng();
                showAmbInfo();
            }


        } else {

            // Logged-out header: the nickname slot shows the login prompt and the avatar resets to
            // the bundled default.
            tvNickName.setText("登录");
            tvPhone.setVisibility(View.GONE);
            ivAvatar.setImageResource(R.drawable.default_avatar);
            btnLoginOut.setVisibility(View.GONE);

            showLogOutInfo();

        }

    }


    //获取会员认证信息
    private void getMemberRenZheng() {
        // The request only updates the certification label; the row visibility set right after it
        // in showUserInfo does not wait for the response.
        new HttpUtil<FalgBean>(getActivity(), false) {
        }.get(MarriageApi.API_MEMBER_FIND_MEMBER_CERTIFICATION_FLAG, MarriageApi.paramsMemberFindMemberCertificationFlag(), new HttpCallBack<FalgBean>() {
            @Override
            public void onSuccess(FalgBean data) {
                // Only the string "1" counts as certified; any other flag, including null, shows
                // the uncertified label.
                if ("1".equals(data.getFlag())) {
                    tvUserRenzheng.setText("已认证");
                } else {
                    tvUserRenzheng.setText("未认证");
                }
            }

            // On failure the label keeps its previous text, which can be stale from an earlier
            // account or an earlier call.
            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    //获取大使认证信息
    private void getAmbRenZheng() {
        // Same handling as the member check, but against the ambassador flag endpoint.
        new HttpUtil<FalgBean>(getActivity(), false) {
        }.get(MarriageApi.API_AMBASSADOR_FIND_AMBASSADOR_CERTIFICATION_FLAG, MarriageApi.paramsAmbassadorFindAmbassadorCertificationFlag(), new HttpCallBack<FalgBean>() {
            @Override
            public void onSuccess(FalgBean data) {
                if ("1".equals(data.getFlag())) {
                    tvUserRenzheng.setText("已认证");
                } else {
                    tvUserRenzheng.setText("未认证");
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Member layout shows the application, favourites and browsing rows and hides the code and
     * referral rows; withdrawal stays visible.
     */
    private void showMemberInfo() {

        rlTiXian.setVisibility(View.VISIBLE);
        rlUserShenqing.setVisibility(View.VISIBLE);
        rlUserShoucang.setVisibility(View.VISIBLE);
        rlUserLiulan.setVisibility(View.VISIBLE);

        rlUserCode.setVisibility(View.GONE);
        rlUserTuijian.setVisibility(View.GONE);

    }


    /**
     * Ambassador layout is the inverse of the member layout for these five rows; withdrawal stays
     * visible.
     */
    private void showAmbInfo() {

        rlTiXian.setVisibility(View.VISIBLE);

        rlUserShenqing.setVisibility(View.GONE);
        rlUserShoucang.setVisibility(View.GONE);
        rlUserLiulan.setVisibility(View.GONE);

        rlUserCode.setVisibility(View.VISIBLE);
        rlUserTuijian.setVisibility(View.VISIBLE);
    }

    /**
     * Logged out, every toggled row is visible, and the click handler sends each gated tap to the
     * login screen instead.
     */
    private void showLogOutInfo() {

        rlTiXian.setVisibility(View.VISIBLE);

        rlUserShenqing.setVisibility(View.VISIBLE);
        rlUserShoucang.setVisibility(View.VISIBLE);
        rlUserLiulan.setVisibility(View.VISIBLE);

        rlUserCode.setVisibility(View.VISIBLE);
        rlUserTuijian.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

        // All four message types trigger the same full repaint, since each may change login state,
        // type or cached profile.
        if (messageEvent.getMsgWhat() == MsgConstant.MESSAGE_LOGIN_SUCCESS) {
            showUserInfo();
        } else if (messageEvent.getMsgWhat() == MsgConstant.MESSAGE_CHANGE_USER_INFO_SUCCESS) {
            showUserInfo();
        } else if (messageEvent.getMsgWhat() == MsgConstant.MESSAGE_CHANGE_USER_STATE_SUCCESS) {
            showUserInfo();
        } else if (messageEvent.getMsgWhat() == MsgConstant.MESSAGE_LOGIN_OUT_SUCCESS) {
            // loginOut repaints directly and then posts this event, so if this fragment also
            // receives its own post it repaints a second time.
            showUserInfo();
        }

    }

    @Override
    protected void doRight() {

        // Anonymous users are sent to login instead of profile editing.
        if (!AppUtils.isLogin()) {
            ActivityUtil.to(getActivity(), LoginActivity.class);
            return;
        }
        ActivityUtil.to(getActivity(), UserInfoChangeActivity.class);

    }

    @OnClick(R.id.ivAvatar)
    public void selectAvatar(View view) {

        if (!AppUtils.isLogin()) {
            ActivityUtil.to(getActivity(), LoginActivity.class);
            return;
        }
        String avatar = SPUtils.getInstance().getString("user_avatar");
        // Tapping the avatar with no stored path does nothing.
        if (!TextUtils.isEmpty(avatar)) {
            toImage(avatar);
        }

    }

    /**
     * Wraps one image URL in the list format ImagesActivity takes; the Serializable cast works
     * because the list is an ArrayList.
     */
    private void toImage(String path) {

        List<ImageAttr> attrs = new ArrayList<>();
        attrs.add(new ImageAttr(MarriageApi.API_IMAGE + path));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_attr", (Serializable) attrs);
        // Position 0 opens the only image in the list.
        bundle.putInt("cur_position", 0);
        intent.putExtras(bundle);
        ActivityUtil.to(getActivity(), ImagesActivity.class, intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_AVATAR:
                    handleAvatar(PictureSelector.obtainMultipleResult(data));
                    break;
            }
        }
    }

    /**
     * Reused across picks and cleared on each result, so it only ever holds the latest selection.
     */
    private List<LocalMedia> avatarList;

    private void handleAvatar(List<LocalMedia> resultList) {

        if (avatarList == null) {
            avatarList = new ArrayList<>();
        }

        avatarList.clear();

        // A null or empty selection ends here after the clear, and no upload is made.
        if (resultList == null || resultList.size() == 0) return;

        avatarList.addAll(resultList);
        List<String> avatarPath = new ArrayList<>();
        // Only the first picked item is uploaded; with three picked, items two and three are
        // dropped.
        avatarPath.add(PictureUtil.getPath(avatarList.get(0)));

        uploadFile(avatarPath);

    }

    private void uploadFile(List<String> files) {
        new HttpUtil<FileServer>(getActivity(), true) {
        }.upload(MarriageApi.API_UPLOAD, files, uploadCallBack());
    }

    private <T> HttpCallBack<FileServer> uploadCallBack() {
        return new HttpCallBack<FileServer>() {
            @Override
            public void onSuccess(FileServer data) {

                Logger.d(data);
                // Saving the returned path before reloading means later repaints and avatar taps
                // use the new image rather than the old one.
                SPUtils.getInstance().put("user_avatar", data.getPath());
                GlideUtil.avatar(activity, ivAvatar, MarriageApi.API_IMAGE + data.getPath());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Failures are only logged; the stored avatar and the displayed image stay as they
                // were.
                Logger.d("errorCode = " + errorCode + "\nerrorMsg = " + errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        };

    }


    /**
     * Dispatches on view id; every branch except statistics runs the same login check before
     * navigating.
     */
    @OnClick({R.id.rlUserRenzheng, R.id.rlUserCard, R.id.rlUserMoney, R.id.rlUserShenqing, R.id.rlUserShoucang, R.id.rlUserLiulan, R.id.rlUserTuijian, R.id.rlUserCode, R.id.rlTiXian, R.id.rlUserTongji})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rlUserRenzheng) {
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            Intent intent = new Intent();
            // The current certification label text is passed on as the state, so it reflects the
            // last successful flag fetch.
            intent.putExtra("state", tvUserRenzheng.getText().toString());
            ActivityUtil.to(getActivity(), UserRenZhengActivity.class, intent);

        } else if (id == R.id.rlUserCard) {
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtil.to(getActivity(), BankCardListActivity.class);

        } else if (id == R.id.rlUserMoney) {
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtil.to(getActivity(), MoneyDetailActivity.class);

        } else if (id == R.id.rlUserShenqing) {
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtil.to(getActivity(), ShenQingActivity.class);


        } else if (id == R.id.rlUserShoucang) {
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtil.to(getActivity(), ShoucangActivity.class);

        } else if (id == R.id.rlUserLiulan) {
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtil.to(getActivity(), UserLiuLanActivity.class);

        } else if (id == R.id.rlUserTuijian) {
            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtil.to(getActivity(), UserTuijianActivity.class);
        } else if (id == R.id.rlUserCode) {

            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtil.to(getActivity(), UserCodeActivity.class);

        } else if (id == R.id.rlTiXian) {

            if (!AppUtils.isLogin()) {
                ActivityUtil.to(getActivity(), LoginActivity.class);
                return;
            }
            ActivityUtil.to(getActivity(), MoneyTiXianActivity.class);

        } else if (id == R.id.rlUserTongji) {

            // Statistics opens without a login check, unlike the other rows.
            ActivityUtil.to(getActivity(), TongJiActivity.class);

        }
    }

    @OnClick(R.id.btnLoginOut)
    public void loginOut() {

        // Logout happens only after the user confirms in the dialog; cancelling does nothing.
        DialogUtil.showDialog(getActivity(), "您确定要退出登录吗？", new DialogUtil.DialogListener() {
            @Override
            public void onSureClick() {

                // Logout blanks the stored token only; other cached keys such as user_avatar and
                // user_nick_name stay in preferences.
                SPUtils.getInstance().put("token", "");
                showUserInfo();
                // Broadcast so other screens listening for this message can refresh after the
                // local repaint.
                EventBus.getDefault().post(new MessageEvent(MsgConstant.MESSAGE_LOGIN_OUT_SUCCESS));

            }

            @Override
            public void onCancleClick() {

            }
        });

    }

    /**
     * Settings opens without a login check.
     */
    @OnClick(R.id.ivSetting)
    public void onSettingClicked() {

        ActivityUtil.to(getActivity(), SettingActivity.class);

    }

    @OnClick(R.id.lyUser)
    public void onViewClicked() {
    }

    /**
     * Matched in onActivityResult to route picture picker results to handleAvatar.
     */
    private static final int REQUEST_CODE_AVATAR = 1001;

}
