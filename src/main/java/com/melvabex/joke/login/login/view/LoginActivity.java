/*
 * Hosts a LoginFragment as the page of a routed login screen and connects it to a new
 * LoginPresenter. createFragment builds the fragment from the launching intent's extras and keeps
 * it. That stored fragment lets onNewIntent start a password login when a reused activity receives
 * phone, password and auto-login extras, which start puts into its intent. Activity results are
 * forwarded to a ShareService looked up lazily from the router, and a back key press resets
 * LoginJumpTo.
 */
package com.melvabex.joke.login.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.utils.LoginJumpTo;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

@RouteNode(path = "/loginActivity", desc = "登录")
public class LoginActivity extends BaseMvpActivity<LoginFragment> {
    /**
     * Extra keys written by start and read by onNewIntent; both sides must use the same names.
     */
    private static final String PHONE_NUMBER_KEY = "phone_number";
    private static final String PASSWORD_KEY = "password";
    private static final String AUTO_LOGIN_KEY = "is_auto_login";
    private Activity activity;
    private LoginFragment loginFragment;

    // 分享服务
    private ShareService shareService;


    /**
     * The router is asked only while the field is empty, so later results reuse the first instance
     * found; the field may still be empty afterwards, which is why callers check it again.
     */
    private void initShareService() {
        if (ObjectUtils.isEmpty(shareService)) {
            shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initShareService();
        if (!ObjectUtils.isEmpty(shareService)) {
            shareService.initQQshareCallBack(this, requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaving with back resets LoginJumpTo the same way the fragment's close button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginJumpTo.Companion.getInstanceLazy().reset();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 支持从其他地方回到登录页面时，新入参自动登陆
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see these extras rather than the
        // first launch's.
        setIntent(intent);
        if (intent != null) {
            final String phone = intent.getStringExtra(PHONE_NUMBER_KEY);
            final String pwd = intent.getStringExtra(PASSWORD_KEY);
            final boolean autoLogin = intent.getBooleanExtra(AUTO_LOGIN_KEY, false);
            // All three must hold; for example a phone and password with autoLogin false, or a
            // null phone, only update the stored intent.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd) && autoLogin) {

                // loginFragment is assigned in createFragment; if that has not run yet, the
                // auto-login request is dropped.
                if (loginFragment != null) {
                    loginFragment.loginWithPwd(phone, pwd);
                }
            }
        }
    }

    public LoginFragment getLoginFragment() {
        return loginFragment;
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, LoginFragment fragment) {
        activity = this;
        LogUtils.e("judgeJVerification");
        // Presenter and fragment reference each other: the fragment becomes the presenter's view
        // and the presenter is handed to the fragment.
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected LoginFragment createFragment() {
        loginFragment = LoginFragment.newInstance(getIntent().getExtras());
        return loginFragment;
    }

    /**
     * 自动登录参数传递
     */
    public static void start(String phone, String pwd, boolean autoLogin) {
        // The intent is built against whatever activity is on top at call time; null phone or
        // password values are still stored and then fail the TextUtils.isEmpty check in
        // onNewIntent.
        Intent gotoLogin = new Intent(ActivityUtils.getTopActivity(), LoginActivity.class);
        gotoLogin.putExtra(PHONE_NUMBER_KEY, phone);
        gotoLogin.putExtra(PASSWORD_KEY, pwd);
        gotoLogin.putExtra(AUTO_LOGIN_KEY, autoLogin);

        ActivityUtils.startActivity(gotoLogin);
    }
}
