/*
 * Hosts the feedback list screen. The base activity obtains its fragment from createFragment, and
 * when the fragment is ready onFragmentReady links a new FeedbackPresenter to it in both
 * directions. launch opens the screen from whatever activity is on top and ignores a call that
 * counts as a fast double click. Swipe-back is turned on.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.mymodule.FeedbackPresenter;
import com.melvabex.joke.mymodule.MyContract;

/**
 * The route path must match the string callers use to navigate here (MyNavigator.openFeedBackList).
 */
@Route(path = "/feedBackListActivity")
@RouteNode(desc = "反馈列表", path = "/feedBackListActivity")
public class FeedBackListActivity extends BaseMvpActivity<FeedBackListFragment> {
    public static void launch(){
        // A second tap in quick succession returns here, so one double tap cannot stack two copies
        // of the screen.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Uses the top activity as the Intent context, so launch needs no caller context.
        ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(),FeedBackListActivity.class));
    }



    @Override
    protected FeedBackListFragment createFragment() {
        return FeedBackListFragment.newInstance();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;

    }


    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, FeedBackListFragment fragment) {
        // Each ready fragment gets its own presenter; the view link lets the presenter return
        // results, and the fragment link lets loadData reach it through getPresenter.
        FeedbackPresenter presenter = new FeedbackPresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }


}
