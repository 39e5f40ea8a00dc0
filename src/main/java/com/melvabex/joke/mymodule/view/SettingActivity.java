/*
 * Activity that creates the settings fragment and, once the fragment is ready, links it with a
 * FeedbackPresenter in both directions.
 */
package com.melvabex.joke.mymodule.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.mymodule.FeedbackPresenter;
import com.melvabex.joke.mymodule.MyContract;

/**
 * Hosts the settings screen.
 */
@RouteNode(desc = "设置", path = "/settingActivity")
public class SettingActivity extends BaseMvpActivity<SettingFragment> {

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, SettingFragment fragment) {
        // The presenter receives the fragment as its view, and the fragment receives the
        // presenter. getPresenter() calls in the fragment return this presenter once this hook has
        // run.
        FeedbackPresenter presenter = new FeedbackPresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected SettingFragment createFragment() {
        return SettingFragment.newInstance();
    }
}
