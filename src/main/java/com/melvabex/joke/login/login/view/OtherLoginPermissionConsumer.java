/*
 * Rx Consumer for a permission request result: a granted result starts one-key login through
 * LoginManager, and a denied or null result shows a toast asking the user to enable the phone-info
 * permission.
 */
package com.melvabex.joke.login.login.view;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.login.auth.LoginManager;

import io.reactivex.functions.Consumer;

class OtherLoginPermissionConsumer implements Consumer<Boolean> {
    final OtherLoginView view;

    OtherLoginPermissionConsumer(OtherLoginView view) {
        this.view = view;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // ObjectUtils.isEmpty treats null as empty, so a null result goes to the toast rather than
        // failing to unbox.
        if (!ObjectUtils.isEmpty(granted) && granted) {
            LoginManager.getInstance().startOneKeyLogin();
        } else {
            ToastUtils.showShort("请打开获取手机信息权限");
        }
    }
}
