/*
 * Receives the result of a runtime storage permission request. When the permission is granted, it
 * continues into the fragment's version check. When it is refused, it shows a short toast built
 * from a string resource instead.
 */
package com.melvabex.joke.mymodule.view;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.mymodule.R;

import io.reactivex.functions.Consumer;

class ApkUpdatePermissionCallback implements Consumer<Boolean> {
    final SettingFragment fragment;

    ApkUpdatePermissionCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            fragment.checkVersionUpdate();
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.my_android_permission));
        }
    }
}
