/*
 * Hosts the phone-binding screen. It passes the injected from value into a new BindPhoneFragment
 * and links a LoginPresenter to that fragment. Every call to finish() first tells LoginManager to
 * leave the login flow.
 */
package com.melvabex.joke.login.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.login.auth.LoginManager;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

@RouteNode(desc = "绑定手机号",path = "/bindPhoneActivity")
public class BindPhoneActivity extends BaseMvpActivity<BindPhoneFragment> {
    @Autowired
    int from;

    @Override
    public void finish() {
        // Runs for any finish, including the fragment's skip button and its successful bind, so
        // leaving this screen by either path ends the login flow.
        LoginManager.getInstance().exitLoginFlow();
        super.finish();
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, BindPhoneFragment fragment) {
        LoginPresenter presenter = new LoginPresenter();
        // Two-way link: the presenter reports to the fragment, and the fragment's getPresenter()
        // returns the presenter.
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected BindPhoneFragment createFragment() {
        return BindPhoneFragment.newInstance(from);
    }
}
