/*
 * Saves edits to the user's profile. updateUserInfo validates the nickname and closes the screen
 * when nothing differs from the stored user. Otherwise it shows a progress dialog and either
 * uploads the new avatar first or sends the update directly. The avatar path runs through
 * QiNiuManager, whose UploadListener fills avatarKey and calls updateUserInfoRemote, and each
 * ending callback calls hideProgressDialog. The fields carry the form values between these
 * asynchronous steps, so a second call before the first finishes overwrites them.
 */
package com.melvabex.joke.login.userinfo.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ProgressDialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.auth.UserInfoManager;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View> implements UserInfoContract.Presenter {

    private UserDataEngine userDataEngine;
    private String avatarPath;
    private String nickName;
    private String signature;
    private int sex;
    /**
     * Key of the uploaded avatar sent with the update; UploadListener sets it after a successful
     * upload, and it is set to "" when no new avatar is chosen.
     */
    String avatarKey;

    public UserInfoPresenter() {
        start();
    }

    @Override public void start() {
        this.userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
    }

    @Override public void destroy() {

    }

    @Override public void updateUserInfo(Activity activity, String avatarPath, String nickName, String signature,
            int sex) {
        this.avatarPath = avatarPath;
        this.nickName = nickName;
        // A null or empty signature is stored as "", so both the comparison and the request carry
        // an empty string rather than null.
        this.signature = ObjectUtils.isEmpty(signature) ? "" : signature;
        this.sex = sex;
        // Fields are assigned before this check; a blank nickname such as "  " shows a toast and
        // stops without a dialog or request.
        if (StringUtils.isTrimEmpty(nickName)) {
            ToastUtils.showShort(StringUtils.getString(R.string.user_nick_name_is_empty));
            return;
        }
        // If nothing changed, the activity is closed without contacting the server.
        if (!isUserInfoChanged()) {
            activity.finish();
            return;
        }
        // The dialog is shown before either branch, and each branch's callbacks hide it.
        showProgressDialog();
        if (!StringUtils.isTrimEmpty(avatarPath)) {
            // 上传头像
            uploadAvatar(avatarPath);
        } else {
            // Cleared so a key left from an earlier upload is not resent with this update.
            avatarKey = "";
            updateUserInfoRemote();
        }
    }

    /**
     * Package-visible so UploadListener can call it after the upload; it reads the field values at
     * call time.
     */
    final void updateUserInfoRemote() {
        userDataEngine.updateUserInfo(nickName, avatarKey, sex, signature, new UpdateUserInfoCallback(this));
    }

    final void hideProgressDialog() {
        ProgressDialogUtils.dismiss();
    }

    private void uploadAvatar(String avatarPath) {
        QiNiuManager.getInstance().requestTokenAndUpload(avatarPath, new UploadTokenFailedListener(this), new UploadListener(this));
    }

    /**
     * Returns true when there is no current user, so the update is attempted. Any non-blank avatar
     * path counts as a change, because a newly picked image is not compared with the stored one.
     * Example: same nickname and signature with sex 1 against a stored 2 gives true.
     */
    private boolean isUserInfoChanged() {
        UserInfo currentUser = UserInfoManager.getInstance().getCurrentUser();
        if (ObjectUtils.isEmpty(currentUser)) {
            return true;
        }
        if (!StringUtils.isTrimEmpty(avatarPath) ||
                !StringUtils.equals((CharSequence) nickName, (CharSequence) currentUser.getNickName()) ||
                !StringUtils.equals((CharSequence) signature, (CharSequence) currentUser.getSignature()) ||
                sex != currentUser.getSex()) {
            return true;
        }
        return false;
    }

    private void showProgressDialog() {
        // Uses the top activity rather than the activity passed to updateUserInfo.
        ProgressDialogUtils.show(ActivityUtils.getTopActivity());
    }
}
