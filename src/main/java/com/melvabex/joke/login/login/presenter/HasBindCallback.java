/*
 * Acts on whether a third-party account is already bound. If it is not, it binds at once with an
 * empty verification code. If it is, and the top activity is AccountSecurityActivity, it asks for
 * confirmation before RebindAction binds.
 */
package com.melvabex.joke.login.login.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;
import com.melvabex.joke.login.login.view.AccountSecurityActivity;

class  HasBindCallback implements NetCallback<Boolean> {

    final  LoginPresenter presenter;
    final  String phone;
    final String password;

    HasBindCallback(LoginPresenter presenter, String phone,String password){

        this.presenter=presenter;
        this.phone=phone;
        this.password=password;

    }

    @Override
    public void onSucceed(Boolean success) {
        // A null result counts as not bound and goes straight to bind.
        if (success!=null&&success){ //绑定过
            Activity activity = ActivityUtils.getTopActivity();
            // If any other activity is on top, a bound result shows no dialog and starts no bind.
            if (activity instanceof AccountSecurityActivity) {
                String message="";
                // The message warns that the account is already bound elsewhere. For any type
                // other than WECHAT or QQ it stays empty.
                if (LoginPresenter.LOGIN_TYPE_WECHAT.equals(phone)) {
                    message =  "此微信号已绑定在另一个帐号上，若继续绑定则将无法用此微信登录原账号";
                } else if (LoginPresenter.LOGIN_TYPE_QQ.equals(phone)) {
                    message =  "此QQ号已绑定在另一个帐号上，若继续绑定则将无法用此QQ登录原账号";
                }
                DialogUtils.showMessageDialog(activity, message, "取消", "继续绑定", new RebindAction(this));

            }
        }else{//没绑定过
            presenter.bind(phone,password,"");
        }


    }

    @Override
    public void onFailed(ApiError apiError) {
        presenter.showError(apiError);
    }
}
