/*
 * Receives the combined result of the camera and storage permission request. When granted, it
 * opens the photo picker with request code 100, which must equal UserInfoFragment.pickRequestCode
 * for onActivityResult to accept the pick.
 */
package com.melvabex.joke.login.userinfo.view;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.PhotoPickUtils;

import io.reactivex.functions.Consumer;

class PermissionConsumer implements Consumer<Boolean> {
    final UserInfoFragment fragment;

    PermissionConsumer(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean != null && aBoolean) {
            PhotoPickUtils.pickPhoto(fragment.activity, 100);
        } else {
            ToastUtils.showShort("申请权限失败");
        }
    }
}
