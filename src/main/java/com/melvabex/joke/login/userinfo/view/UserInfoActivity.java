/*
 * Routed screen that hosts UserInfoFragment and wires it to a new UserInfoPresenter.
 */
package com.melvabex.joke.login.userinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.login.userinfo.presenter.UserInfoContract;
import com.melvabex.joke.login.userinfo.presenter.UserInfoPresenter;

/**
 * 用户资料
 */
@RouteNode(path = "/userInfoActivity", desc = "用户信息")
public class UserInfoActivity extends BaseMvpActivity<UserInfoFragment> {
    /**
     * Fragment instance returned by the most recent createFragment call.
     */
    private UserInfoFragment userInfoFragment;

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, UserInfoFragment fragment) {
        UserInfoPresenter presenter = new UserInfoPresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected UserInfoFragment createFragment() {
        userInfoFragment = UserInfoFragment.newInstance();
        return userInfoFragment;
    }
}
