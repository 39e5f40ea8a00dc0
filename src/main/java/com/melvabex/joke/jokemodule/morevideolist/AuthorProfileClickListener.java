/*
 * Handles a tap on an author's profile area. It reports recommend event 528 with the tapped
 * article id, the adapter's parent article id and the author's user id. It then opens the author's
 * personal homepage with the fixed "更多视频" text, in the same way as AuthorClickListener.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

class AuthorProfileClickListener implements View.OnClickListener {

    final JokeMoreVideoListAdapter adapter;
    final JokeArticle article;
    final JokeListBaseHolder holder;

    AuthorProfileClickListener(JokeMoreVideoListAdapter adapter, JokeArticle article, JokeListBaseHolder holder) {
        this.adapter = adapter;
        this.article = article;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // When ObjectUtils.isEmpty is true for the author, nothing is reported or opened.
        if (ObjectUtils.isEmpty(article.getAuthor())) return;
        //数据上报
        EventReporter.reportArticleRecommendEvent528(article.articleId, adapter.parentArticleId,
                article.getAuthor().getUserId());
        //打开他人主页
        UserRouter.openPersonalHomepage(holder.mHeaderImageView.getContext(),
                article.getAuthor().getUserId(), "更多视频");
    }
}
