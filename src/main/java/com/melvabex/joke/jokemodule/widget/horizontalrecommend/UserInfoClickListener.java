/*
 * Handles a tap on the author's avatar by passing that author to the view's article click
 * listener. The author is captured when bindArticle builds this listener. The listener is looked
 * up at tap time, so one set later still applies.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;

class UserInfoClickListener implements View.OnClickListener {
    final HorizontalRecommendView view;
    final UserInfo author;

    UserInfoClickListener(HorizontalRecommendView view, UserInfo author) {
        this.view = view;
        this.author = author;
    }

    @Override
    public void onClick(View v) {
        HorizontalRecommendAdapter.OnRecommendArticleClickListener listener = view.articleClickListener;
        if (null != listener) {
            listener.onUserInfoClick(author);
        }
    }
}
