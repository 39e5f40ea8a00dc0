/*
 * Hosts the watch history list, reachable through the router path /historyList. The base activity
 * gets the fragment from createFragment, then calls onFragmentReady, where a new HistoryPresenter
 * and the fragment are linked in both directions. Activity results are passed on to ShareService
 * when the router provides it.
 */
package com.melvabex.joke.jokemodule.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.component.componentlib.router.Router;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.module.share.ShareService;

@RouteNode(path = "/historyList")
public class HistoryListActivity extends BaseMvpActivity<HistoryListFragment> {

    @Override
    protected HistoryListFragment createFragment() {
        return HistoryListFragment.computeTopOffset();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share service is looked up by its simple class name and may be absent, so the null
        // check keeps result handling from failing without it.
        ShareService service = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service != null) {
            service.initQQshareCallBack(this,requestCode,resultCode,data);
        }
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, HistoryListFragment fragment) {
        HistoryPresenter presenter = new HistoryPresenter();
        fragment.setPresenter(presenter);
        presenter.setView(fragment);
    }

    public static void start(Context context) {
        // A repeated tap inside ClickUtils' fast-double-click window returns early, so a quick
        // double tap opens the screen only once.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(BaseActivity.createIntent(context, HistoryListActivity.class));
    }
}
