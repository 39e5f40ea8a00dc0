/*
 * Handles the login response. The progress dialog opened by prepareLogin is dismissed first. A
 * user with status 2 is then offered a dialog to give up a pending account logout, and any other
 * status completes login at once. Failures go to LoginManager rather than to the presenter's
 * toast.
 */
package com.melvabex.joke.login.login.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.auth.LoginManager;

class LoginCallback implements NetCallback<UserInfo> {
    final  LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter){
        this.presenter=presenter;

    }

    @Override
    public void onSucceed(final UserInfo userInfo) {
        // userInfo must not be null, because getStatus is called before anything else.
        int status=userInfo.getStatus();
        presenter.hideProgress();
        if (status==2){
            // Confirming runs LogoutConfirmAction, which holds this callback and the user so it
            // can later reach the presenter and finish login with that same user.
            DialogUtils.showTitleDialog(ActivityUtils.getTopActivity(),
                    StringUtils.getString(R.string.user_title_give_up_logout_account),
                    StringUtils.getString(R.string.user_message_give_up_logout_account),
                    "取消",
                    StringUtils.getString(R.string.user_confirm_give_up_logout_account),true,new LogoutConfirmAction(this,userInfo));
        }else{
            presenter.handleLoginSuccess(userInfo);
        }


    }

    @Override
    public void onFailed(ApiError apiError) {
        LoginManager.getInstance().handleLoginFailure(apiError);
    }
}
