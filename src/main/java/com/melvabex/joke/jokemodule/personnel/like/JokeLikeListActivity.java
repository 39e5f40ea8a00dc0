/*
 * Opens the liked-posts screen: getLayoutId names the layout, createFragment supplies a list
 * fragment whose presenter is already bound, and onFragmentReady hooks the top bar's left button
 * to back navigation. Callers launch it through start, which drops rapid repeated taps.
 */
package com.melvabex.joke.jokemodule.personnel.like;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.jokemodule.R;

/**
 * 喜欢的帖子
 */
@RouteNode(path = "/jokeLikeListActivity")
public class JokeLikeListActivity extends BaseMvpActivity<JokeLikeListFragment> {

    @BindView(R.id.topbar)
    Topbar mTopBar;

    @Override
    protected int getLayoutId() {
        return R.layout.joke_activity_like_list;
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle bundle, JokeLikeListFragment fragment) {
        mTopBar.setOnClickTopbarLeftListener(new LeftBackClickListener(this));
    }

    @Override
    protected JokeLikeListFragment createFragment() {
        return JokeLikeListFragment.computeTopOffset();
    }

    public static void start(Context context) {
        // Returns without launching when ClickUtils reports a fast double click, so two quick taps
        // open one screen rather than two.
        if (ClickUtils.isFastDoubleClick()) return;
        context.startActivity(BaseActivity.createIntent(context, JokeLikeListActivity.class));
    }
}
