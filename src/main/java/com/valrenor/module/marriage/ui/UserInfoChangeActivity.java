/*
 * Lets the signed-in user edit their profile (avatar, nickname, sex and city), starting from the
 * values kept in SPUtils. Taps go through onViewClicked to one of four places: the avatar picker
 * (behind a camera permission), an image preview, a sex list dialog or the city selector. Results
 * come back in onActivityResult and update provinceCode, cityCode, cityName and avatarList. The
 * title-bar right action runs doSave, which first uploads a newly picked avatar and takes its
 * returned filename as avatarUrl, then posts to the member or ambassador endpoint chosen by
 * AppUtils.getUserType(). On success the profile is fetched again, written back to SPUtils and
 * announced over EventBus, and the screen finishes.
 */
package com.valrenor.module.marriage.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valrenor.module.marriage.R;
import com.valrenor.module.marriage.R2;
import com.valrenor.module.marriage.api.MarriageApi;
import com.valrenor.module.marriage.bean.AddressBean;
import com.valrenor.module.marriage.bean.FileServer;
import com.valrenor.module.marriage.bean.User;
import com.valrenor.module.marriage.constant.MsgConstant;
import com.valrenor.module.marriage.ui.view.DialogUtil;
import com.valrenor.module.marriage.utils.AddressUtils;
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
import com.rk.module.common.utils.RKToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoChangeActivity extends BaseActivity {

    @BindView(R2.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R2.id.etUserNickName)
    EditText etUserNickName;
    @BindView(R2.id.tvUserSex)
    TextView tvUserSex;
    @BindView(R2.id.tvUserAddress)
    TextView tvUserAddress;

    /**
     * Request codes let onActivityResult tell the avatar picker's result apart from the city
     * selector's.
     */
    private static final int REQUEST_CODE_AVATAR = 1001;
    private static final int REQUEST_CODE_ADDRESS = 1002;

    /**
     * Server-side avatar filename sent with the profile update. It starts from storage, is
     * replaced by the upload result, and stays empty when neither exists.
     */
    private String avatarUrl = "";
    /**
     * Media chosen in the picker, null until the first pick. A non-empty list makes doSave upload
     * its first entry before posting.
     */
    private List<LocalMedia> avatarList;

    /**
     * Location values sent with the update. provinceCode stays empty for a city whose parent id is
     * -1.
     */
    private String provinceCode = "";
    private String cityName = "";
    private String cityCode = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info_change;
    }

    @Override
    protected void initData() {
        setTitle("用户详情");
        setRight("保存");
        showUserInfo();
    }

    /**
     * The avatar is loaded, and avatarUrl set, only when a stored avatar name exists. The image
     * URL is MarriageApi.API_IMAGE followed by that name.
     */
    private void showUserInfo() {

        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("user_avatar"))) {
            avatarUrl = SPUtils.getInstance().getString("user_avatar");
            GlideUtil.avatar(this, ivAvatar, MarriageApi.API_IMAGE + SPUtils.getInstance().getString("user_avatar"));
        }

        String userNickName = SPUtils.getInstance().getString("user_nick_name");
        etUserNickName.setText(userNickName);

        tvUserSex.setText(AppUtils.getUserSex());

        // The codes are kept in fields so that an unchanged location is sent again as-is on save.
        provinceCode = SPUtils.getInstance().getString("user_location_province_code");
        cityCode = SPUtils.getInstance().getString("user_location_city_code");
        cityName = SPUtils.getInstance().getString("user_location_city");
        tvUserAddress.setText(cityName);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R2.id.ivAvatar, R2.id.rlUserAvatar, R2.id.rlUserSex, R2.id.rlUserAddress})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ivAvatar) {
            // Without a stored avatar, tapping the image picks one; otherwise it opens the preview
            String userAvatar = SPUtils.getInstance().getString("user_avatar");
            if (TextUtils.isEmpty(userAvatar)) {
                selectAvatar();
            } else {
                toImage(userAvatar);
            }

        } else if (i == R.id.rlUserAvatar) {
            selectAvatar();

        } else if (i == R.id.rlUserSex) {
            showSexSelectDialog();

        } else if (i == R.id.rlUserAddress) {
            Intent intent = new Intent();
            // The current city is passed to the selector, and the chosen one comes back under the
            // same city_key extra in onActivityResult.
            intent.putExtra("city_change", false);
            intent.putExtra("city_key", cityName);
            ActivityUtil.to(UserInfoChangeActivity.this, SelectCityActivity.class, intent, REQUEST_CODE_ADDRESS);
        }
    }

    /**
     * Opens ImagesActivity on a one-item list holding the full image URL, starting at position 0.
     * The list goes into the bundle as a Serializable.
     */
    private void toImage(String avatar) {
        List<ImageAttr> images = new ArrayList<>();
        images.add(new ImageAttr(MarriageApi.API_IMAGE + avatar));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_attr", (Serializable) images);
        bundle.putInt("cur_position", 0);
        intent.putExtras(bundle);

        ActivityUtil.to(UserInfoChangeActivity.this, ImagesActivity.class, intent);
    }

    /**
     * The picker opens only after the camera permission group is granted. A denial shows a long
     * toast that names the denied permissions using the str_permission_tip format.
     */
    private void selectAvatar() {
        AndPermission.with(this)
                .runtime()
                .permission(
                        Permission.Group.CAMERA
                )
                .onGranted(
                        new Action<List<String>>() {
                            @SuppressLint("InvalidR2Usage")
                            @Override
                            public void onAction(List<String> permissions) {
                                // avatarList is handed in as the current selection and is null
                                // before the first pick.
                                PictureUtil.selectAvatar(UserInfoChangeActivity.this, REQUEST_CODE_AVATAR, avatarList);
                            }
                        })
                .onDenied(
                        new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                ToastUtils.showLong(String.format(getString(R.string.str_permission_tip), Permission.transformText(UserInfoChangeActivity.this, permissions)));
                            }
                        })
                .start();
    }

    /**
     * Only the label changes here; doSave reads the chosen sex back from tvUserSex.
     */
    private void showSexSelectDialog() {
        final List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        DialogUtil.showListDialog(this, sexList, new DialogUtil.ListDialogListener() {
            @Override
            public void onItemClick(int position, CharSequence title) {
                tvUserSex.setText(sexList.get(position));
            }
        });
    }

    /**
     * Maps the shown label to the value sent to the server: 男 gives male, and any other text,
     * including an empty label, gives female.
     */
    private String getUserSex(String sex) {
        if ("男".equals(sex)) {
            return "male";
        } else {
            return "female";
        }
    }

    @Override
    protected void doRight() {
        super.doRight();
        // Runs after the base class has handled the right-hand action that initData labels.
        doSave();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS) {
            if (resultCode == RESULT_OK) {
                // AddressUtils.getCity looks up the returned city name. When it returns null the
                // current location is left as it was.
                String city = data.getStringExtra("city_key");
                AddressBean bean = AddressUtils.getCity(this, city);

                if (bean != null) {
                    // A parent id of "-1" means the city has no province above it
                    if ("-1".equals(bean.getPid())) {
                        provinceCode = "";
                    } else {
                        provinceCode = bean.getPid();
                    }
                    // Every 市 is removed from the name before it is shown and sent. The record's
                    // id becomes the city code and its parent id the province code.
                    cityName = bean.getName().replace("市", "");
                    cityCode = bean.getId();
                    tvUserAddress.setText(cityName);
                }
            }

        } else if (requestCode == REQUEST_CODE_AVATAR) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // PictureSelector.obtainMultipleResult reads the list of picked media out of
                    // the returned intent.
                    handleAvatar(PictureSelector.obtainMultipleResult(data));
                }
            }
        }
    }

    /**
     * Replaces the previous pick instead of adding to it. A null or empty result leaves avatarList
     * empty, so doSave skips the upload; otherwise the first item is previewed from its local
     * path.
     */
    private void handleAvatar(List<LocalMedia> result) {
        if (avatarList == null) {
            avatarList = new ArrayList<>();
        }
        avatarList.clear();

        if (result == null || result.size() == 0) {
            return;
        } else {
            avatarList.addAll(result);
            GlideUtil.avatar(this, ivAvatar, PictureUtil.getPath(avatarList.get(0)));
        }
    }

    /**
     * Sends the given local file paths to MarriageApi.API_UPLOAD, and the save continues in
     * uploadCallBack.
     */
    private void uploadFile(List<String> imageUrl) {
        new HttpUtil<FileServer>(this, true) {
        }.upload(MarriageApi.API_UPLOAD, imageUrl, this.<FileServer>uploadCallBack());
    }

    private <T> HttpCallBack<FileServer> uploadCallBack() {
        return new HttpCallBack<FileServer>() {
            @Override
            public void onSuccess(FileServer user) {
                Logger.d(user);

                // The filename returned by the server becomes avatarUrl, which both post methods
                // read from the field rather than from a parameter.
                avatarUrl = user.getFilename();

                // Nickname and sex are read again when the upload finishes, so the values sent are
                // the ones on screen at that moment.
                String userNickName = etUserNickName.getText().toString().trim();
                String userSex = getUserSex(tvUserSex.getText().toString().trim());

                // Same member-or-ambassador branch as in doSave.
                if ("新婚人群".equals(AppUtils.getUserType())) {
                    postMemberUserInfo(userNickName, userSex);
                } else {
                    postAmbUserInfo(userNickName, userSex);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Logger.d("errorCode = " + errorCode + "\nerrorMsg = " + errorMsg);
                // After a failed upload nothing is posted and the screen stays open.
                RKToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        };
    }

    /**
     * The nickname is trimmed before the check, so a nickname made only of spaces counts as empty
     * and stops the save with a toast.
     */
    private void doSave() {
        String userNickName = etUserNickName.getText().toString().trim();
        String userSex = getUserSex(tvUserSex.getText().toString().trim());

        if (TextUtils.isEmpty(userNickName)) {
            RKToastUtil.showShortToast("请输入昵称");
            return;
        }

        if (TextUtils.isEmpty(userSex)) {
            RKToastUtil.showShortToast("请选择性别");
            return;
        }

        // A newly picked avatar is uploaded first; the profile is posted from the upload callback
        if (avatarList != null && avatarList.size() > 0) {

            List<String> imageUrl = new ArrayList<>();
            imageUrl.add(PictureUtil.getPath(avatarList.get(0)));
            uploadFile(imageUrl);

        } else {
            // The post methods take provinceCode, cityCode and avatarUrl from the fields, so the
            // stored avatar name is sent again when no new image was picked.
            if ("新婚人群".equals(AppUtils.getUserType())) {
                postMemberUserInfo(userNickName, userSex);
            } else {
                postAmbUserInfo(userNickName, userSex);
            }
        }
    }

    /**
     * Sends the modify request with an empty string in the fifth parameter. On success it fetches
     * the member profile instead of keeping the local values, so storage ends up matching what the
     * server returns.
     */
    private void postMemberUserInfo(String userNickName, String userSex) {
        new HttpUtil<Object>(this, true) {
        }.get(MarriageApi.API_MEMBER_MODIFY_MEMBER, MarriageApi.paramsMemberModifyMember(userNickName, userSex, provinceCode, cityCode, "", avatarUrl), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object user) {
                getMemberUserInfo();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                RKToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Ambassador version of postMemberUserInfo, with the same parameter order and a follow-up
     * fetch through getAmbUserInfo.
     */
    private void postAmbUserInfo(String userNickName, String userSex) {
        new HttpUtil<Object>(this, true) {
        }.get(MarriageApi.API_AMBASSADOR_MODIFY_AMBASSADOR, MarriageApi.paramsAmbassadorModifyAmbassador(userNickName, userSex, provinceCode, cityCode, "", avatarUrl), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object user) {
                getAmbUserInfo();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                RKToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    private void getMemberUserInfo() {
        new HttpUtil<User>(this, true) {
        }.get(MarriageApi.API_MEMBER_FIND_MEMBER_INFO, MarriageApi.paramsMemberFindMemberInfo(), new HttpCallBack<User>() {
            @Override
            public void onSuccess(User user) {
                saveUserInfo(user);
                // The screen finishes only after saveUserInfo has run, so listeners of its events
                // already find the new stored values. On error the screen stays open and shows a
                // toast.
                doFinish();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                RKToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    private void getAmbUserInfo() {
        new HttpUtil<User>(this, true) {
        }.get(MarriageApi.API_AMBASSADOR_FIND_AMBASSADOR_INFO, MarriageApi.paramsAmbassadorFindAmbassadorInfo(), new HttpCallBack<User>() {
            @Override
            public void onSuccess(User user) {
                saveUserInfo(user);
                // Same order as the member fetch: store the profile, post the events, then finish.
                doFinish();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                RKToastUtil.showShortToast(errorMsg);
            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Overwrites every stored key that showUserInfo reads, plus gender, status and type. It then
     * posts two events, one for the profile change and one for the city change, whether or not the
     * city actually changed.
     */
    private void saveUserInfo(User user) {
        SPUtils.getInstance().put("user_nick_name", user.getNickname());
        SPUtils.getInstance().put("user_gender", user.getGender());
        SPUtils.getInstance().put("user_avatar", user.getAvatar());
        SPUtils.getInstance().put("user_status", user.getStatus());
        SPUtils.getInstance().put("user_type", user.getType());
        SPUtils.getInstance().put("user_location_province_code", user.getProvince());
        SPUtils.getInstance().put("user_location_city", user.getCityName());
        SPUtils.getInstance().put("user_location_city_code", user.getCity());

        EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_CHANGE_USER_INFO_SUCCESS));
        EventBus.getDefault().post(new MessageEvent<>(MsgConstant.MESSAGE_CHANGE_CITY_SUCCESS));
    }

    /**
     * This screen takes no action on incoming events.
     */
    @Override
    protected void onMessageEvent(MessageEvent messageEvent) {

    }
}
