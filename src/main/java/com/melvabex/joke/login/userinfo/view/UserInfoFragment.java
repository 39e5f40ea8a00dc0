/*
 * Profile-editing screen for the signed-in user. initData styles the top bar and installs the save
 * and gender listeners, then copies the current user from UserInfoManager into fields and views.
 * Tapping the header asks for camera and storage permissions and opens the photo picker;
 * onActivityResult keeps the cropped path in avatarPath and previews it. Saving sends the
 * nickname, signature, avatarPath and sex through the presenter. onUpdateUserInfoSuccess then
 * posts EditUserInfoEvent(true), shows a toast and finishes the host activity.
 */
package com.melvabex.joke.login.userinfo.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.EditUserInfoEvent;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.auth.UserInfoManager;
import com.melvabex.joke.login.userinfo.presenter.UserInfoContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑资料
 */
public class UserInfoFragment extends PresenterFragment<UserInfoContract.Presenter> implements UserInfoContract.View {

    @BindView(R2.id.topBar)
    Topbar topBar;

    @BindView(R2.id.header_view)
    HeaderView headerView;

    @BindView(R2.id.et_nickName)
    EditText etNickName;

    @BindView(R2.id.et_signature)
    EditText etSignature;

    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R2.id.rb_man)
    RadioButton rbMan;

    @BindView(R2.id.rb_other)
    RadioButton rbOther;

    /**
     * Host activity used for picking, presenter calls and finishing. It is null until initView
     * runs.
     */
    Activity activity;

    @BindView(R2.id.rb_women)
    RadioButton rbWomen;


    /**
     * 头像文件路径
     */
    String avatarPath;

    private String nickName;
    private String headPic;
    private String signature;
    /**
     * Gender code: 0 is other, 1 is man and 2 is women, as in sexOther, sexMan and sexWomen. It is
     * package-visible so GenderCheckedListener can write it and the save listener can read it.
     */
    int sex = 0;
    private UserInfo userInfo;

    /**
     * These are compile-time constants, so they can serve as switch case labels in bindUserInfo.
     */
    private final int sexOther = 0;
    private final int sexMan = 1;
    private final int sexWomen = 2;


    public static UserInfoFragment newInstance() {
        UserInfoFragment fragment = new UserInfoFragment();
        return fragment;
    }

    /**
     * 绑定用户信息
     */
    private void bindUserInfo() {
        headerView.bindUserInfo(userInfo);
        // null2Length0 turns a missing nickname into empty text; the cursor is then moved to the
        // end for editing.
        etNickName.setText(StringUtils.null2Length0(nickName));
        EditTextUtils.moveCursorToEnd(etNickName);

        etSignature.setText(StringUtils.null2Length0(signature));
        EditTextUtils.moveCursorToEnd(etSignature);

        // A sex value outside 0 to 2 checks no button. Because bindListeners runs first in
        // initData, each check here also fires GenderCheckedListener, which writes the same code
        // back to sex.
        switch (sex) {
            case sexOther:
                radioGroup.check(R.id.rb_other);
                break;
            case sexMan:
                radioGroup.check(R.id.rb_man);
                break;
            case sexWomen:
                radioGroup.check(R.id.rb_women);
                break;
        }
    }

    private RxPermissions permissions;

    /**
     * 检测权限&申请
     */
    private void checkPermissionsAndPick() {
        // The helper in this field is reused; a new one is built only when ObjectUtils.isEmpty returns true for
        // it.
        if (ObjectUtils.isEmpty(permissions)) {
            permissions = new RxPermissions(getActivity());
        }

        // The three permissions are requested together, and PermissionConsumer receives a single
        // flag that is true only if all of them are granted.
        permissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionConsumer(this));
    }


    private void bindListeners() {
        topBar.setOnClickTopbarRightListener(new UpdateUserInfoClickListener(this));
        radioGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));
    }

    @Override
    protected String getEventTag() {
        return getResources().getString(R.string.user_user_info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_user_info;
    }

    /**
     * Must match the code PermissionConsumer passes to PhotoPickUtils.pickPhoto (100), or picked
     * photos are ignored here.
     */
    private final int pickRequestCode = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item is used, and only when ObjectUtils.isEmpty is false for the list; otherwise
        // avatarPath keeps its previous value.
        if (resultCode == Activity.RESULT_OK && requestCode == pickRequestCode) {
            List<LocalMedia> localPhotos = PictureSelector.obtainMultipleResult(data);
            if (!ObjectUtils.isEmpty(localPhotos)) {
                avatarPath = localPhotos.get(0).getCutPath();
                // Previews the picked image; avatarPath is sent only when the profile is saved.
                headerView.loadHeadImage(avatarPath);
            }
        }
    }

    @Override
    public void onUpdateUserInfoSuccess() {
        // Subscribers receive the event before the activity finishes; finishActivity skips a null
        // activity.
        EventBus.getDefault().post(new EditUserInfoEvent(true));
        ToastUtils.showShort("修改成功");

        finishActivity(activity);
    }

    /**
     * Also reached through HeaderViewClickListener, which the view binding places on header_view.
     * It calls reportEvent136 before the permission request.
     */
    @OnClick(R2.id.header_view)
    public void onViewClicked() {
        LoginEventTracker.reportEvent136();
        checkPermissionsAndPick();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {

        // Captured here so the listeners and onUpdateUserInfoSuccess can use the activity later.
        activity = getActivity();

        TypefaceManager.getInstance().applySavedTypeface(etNickName);
        TypefaceManager.getInstance().applySavedTypeface(etSignature);
        TypefaceManager.getInstance().applySavedTypeface(rbWomen);
        TypefaceManager.getInstance().applySavedTypeface(rbMan);
        TypefaceManager.getInstance().applySavedTypeface(rbOther);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView tv_right = topBar.getTv_right();
        // The right top-bar text may be absent; styling is then skipped, but the listeners and
        // user binding still run.
        if (tv_right != null) {
            tv_right.setTextColor(getResources().getColor(R.color.text_color_1));
            TypefaceManager.getInstance().applyBoldTypeface(tv_right);
            topBar.getTv_right().setTextSize(14);
        }
        bindListeners();

        // With no current user, the fields keep their defaults (sex 0) and the views stay empty.
        UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
        if (userInfo != null) {
            nickName = userInfo.getNickName();
            headPic = userInfo.getHeadPic();
            signature = userInfo.getSignature();
            sex = userInfo.getSex();
            this.userInfo = userInfo;
            bindUserInfo();
        }
    }

    private void finishActivity(Activity activity) {
        // Null if initView has not run or the fragment was detached when it did.
        if (activity != null) {
            activity.finish();
        }
    }
}
