/*
 * Hosts the phone-number change screen. createFragment supplies a new ChangePhoneNumFragment, and
 * onFragmentReady gives that fragment its own LoginPresenter, linked in both directions.
 */
package com.melvabex.joke.login.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/changePhoneNumActivity", desc = "更换手机号")
public class ChangePhoneNumActivity extends BaseMvpActivity<ChangePhoneNumFragment>{
    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, ChangePhoneNumFragment fragment) {
        // The presenter is linked to the view first and then to the fragment, so it can report
        // results as soon as the fragment calls getPresenter.
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected ChangePhoneNumFragment createFragment() {
        return ChangePhoneNumFragment.newInstance();
    }
}
