/*
 * Screen hosting the user's own post list. It creates the list fragment, links a new presenter and
 * that fragment to each other, and offers a launch helper that ignores rapid repeat taps.
 */
package com.melvabex.joke.jokemodule.card;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ClickUtils;

@RouteNode(path = "/cardList")
public class CardListActivity extends BaseMvpActivity<CardListFragment> {

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, CardListFragment fragment) {
        // Both links are needed: the fragment calls into the presenter, and the presenter reports
        // back through getView().
        CardListPresenter commentListPresenter = new CardListPresenter();
        fragment.setPresenter(commentListPresenter);
        commentListPresenter.setView(fragment);
    }

    @Override
    protected CardListFragment createFragment() {
        // computeTopOffset returns a fresh CardListFragment with no arguments.
        return CardListFragment.computeTopOffset();
    }

    public static void launch(Context context) {
        // A fast double tap returns without starting anything, so only one screen opens.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(BaseActivity.createIntent(context, CardListActivity.class));
    }
}
