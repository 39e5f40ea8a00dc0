/*
 * Handles the server reply to a login request started by LoginManager.requestLogin. It first
 * closes the progress dialog. It then either completes the login or shows a confirmation dialog,
 * and sends failures to the manager's failure handler.
 */
package com.melvabex.joke.login.auth;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.R;

class LoginCallback implements ApiServiceManager.NetCallback<UserInfo> {

  final LoginManager loginManager;
  final int loginType;

  LoginCallback(LoginManager loginmanager, int loginType) {
    loginManager = loginmanager;
    this.loginType = loginType;
  }

  @Override
  public void onSucceed(UserInfo userinfo) {
    int status = userinfo.getStatus();
    loginManager.dismissProgress();
    // For status 2, a give-up-logout dialog is shown instead of finishing the login. Success is
    // delivered later, and only if the user confirms and the give-up request returns true.
    if (status == 2) {
      DialogUtils.showTitleDialog(ActivityUtils.getTopActivity(), StringUtils.getString(R.string.user_title_give_up_logout_account), StringUtils.getString(R.string.user_message_give_up_logout_account),
          "取消", StringUtils.getString(R.string.user_confirm_give_up_logout_account), true, new GiveUpLogoutCallback(this, userinfo));
    } else {
      LoginManager.deliverLoginSuccess(loginManager, userinfo, loginType);
    }
  }

  @Override
  public void onFailed(ApiError apierror) {
    loginManager.handleLoginFailure(apierror);
  }
}
