/*
 * When a row is clicked, opens the personal posts page of that row's user and calls
 * EventReporter.reportEvent541 with the same user id.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class HomeAttentionUserItemClickListener implements BaseRecycleAdapter.OnItemClick {
    final HomeAttentionUserFragment fragment;

    HomeAttentionUserItemClickListener(HomeAttentionUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickListener(int position) {
        ArticleListBean articleListBean = fragment.adapter.getItem(position);
        // Rows with no item, or an item with no kol user, are ignored, so neither navigation nor
        // reporting happens.
        if (articleListBean == null || articleListBean.kol == null) {
            return;
        }
        UserRouter.openPersonalPosts(fragment.activity, articleListBean.kol.getUserId());
        EventReporter.reportEvent541(articleListBean.kol.getUserId());
    }
}
