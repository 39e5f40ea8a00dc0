/*
 * Hosts the password screen. It receives phoneNum and from through router injection, passes both
 * to the fragment it creates, and attaches a new LoginPresenter to that fragment in both
 * directions once it is ready.
 */
package com.melvabex.joke.login.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/findPwdActivity", desc = "修改密码")
public class FindPwdActivity extends BaseMvpActivity<FindPwdFragment>{

    /**
     * These fields are filled by router injection, and createFragment reads them, so the injection
     * must run first.
     */
    @Autowired
    String phoneNum;
    @Autowired
    int from;

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, FindPwdFragment fragment) {
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected FindPwdFragment createFragment() {
        // phoneNum and from reach the fragment as arguments, which FindPwdFragment reads in
        // initView.
        return FindPwdFragment.newInstance(phoneNum, from);
    }
}
