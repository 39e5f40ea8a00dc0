/*
 * Receives the one-key login result from the verify SDK. On code 6000 the content is taken as a
 * token and sent to the server as a MOBILE-ONLY login. Any other code is reported as a failure,
 * with the content as the reason.
 */
package com.melvabex.joke.login.auth;

import cn.jiguang.verifysdk.api.VerifyListener;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.LoginParams;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

class JVerifyResultListener implements VerifyListener {

	final LoginManager loginManager;

	JVerifyResultListener(LoginManager loginManager) {
		super();
		this.loginManager = loginManager;
	}

	@Override
	public void onResult(int ret, String content, String extra) {
		LogUtils.e("huhuhu  content：：" + content);
		if (ret == 6000) {
			LoginEventTracker.reportEvent215();
			// loginParams lives on the singleton manager and is reused, so it is cleared first.
			// That way the JSON body carries only the token and no keys left from an earlier
			// attempt.
			loginManager.loginParams.clear();
			loginManager.loginParams.put(LoginPresenter.KEY_TOKEN, content);
			loginManager.requestLogin(LoginManager.MOBILE_ONLY_TYPE, GsonUtils.toJson(loginManager.loginParams), LoginParams.FROM_JVERIFY_LOGIN);
		} else {
			LoginEventTracker.reportEventWithReason216(content);
			// The token-failure toast shows only for 6001, and only when RomUtils.isOppo() also holds. Other
			// failure codes are reported but show nothing.
			if (ret == 6001 && RomUtils.isOppo()) {
				ToastUtils.showShort(R.string.user_faile_get_token);
			}
		}
	}
}
