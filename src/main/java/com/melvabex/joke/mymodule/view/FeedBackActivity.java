/*
 * Hosts FeedBackFragment as the screen's fragment and enables swipe-back. launch opens it from
 * whichever activity is on top and ignores rapid repeat taps. When the base class reports the
 * fragment ready, a new FeedbackPresenter is wired to it in both directions, so the fragment can
 * call getPresenter and the presenter can report back to it.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.mymodule.FeedbackPresenter;
import com.melvabex.joke.mymodule.MyContract;

/**
 * 反馈页
 */
public class FeedBackActivity extends BaseMvpActivity<FeedBackFragment> {
    public static void launch() {
        // Returning early on a fast double click keeps two copies of the screen from stacking up.
        if (ClickUtils.isFastDoubleClick())
            return;

        Intent intent = new Intent(ActivityUtils.getTopActivity(), FeedBackActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, FeedBackFragment feedBackFragment) {
        FeedbackPresenter presenter = new FeedbackPresenter();
        presenter.setView(feedBackFragment);
        feedBackFragment.setPresenter(presenter);
    }

    @Override
    protected FeedBackFragment createFragment() {
        return FeedBackFragment.newInstance();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }
}
