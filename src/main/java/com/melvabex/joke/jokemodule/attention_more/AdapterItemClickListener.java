/*
 * Row-click handler for the attention-more list. It opens the personal posts screen of the tapped
 * row's kol and reports the click with that user id.
 */
package com.melvabex.joke.jokemodule.attention_more;

import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class AdapterItemClickListener implements BaseRecycleAdapter.OnItemClick{

    final AttentionMoreFragment fragment;

    AdapterItemClickListener(AttentionMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickListener(int position) {
        // A missing item or a null kol skips both the navigation and the report.
        ArticleListBean data = fragment.adapter.getItem(position);
        if (data != null && data.kol != null) {
            UserRouter.openPersonalPosts(fragment.activity, data.kol.getUserId());
            EventReporter.reportEvent541(data.kol.getUserId());
        }
    }
}
