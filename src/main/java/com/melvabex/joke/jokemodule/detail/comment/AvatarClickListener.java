/*
 * Click handler for a comment author's avatar: a tap routes to that user's personal homepage,
 * using the context of the view that was clicked.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class AvatarClickListener implements View.OnClickListener {
    private final DetailCommentAdapter adapter;
    private final UserInfo userInfo;

    AvatarClickListener(DetailCommentAdapter detailCommentAdapter, UserInfo userInfo) {
        this.adapter = detailCommentAdapter;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        // The user id comes from the UserInfo captured at construction, so a recycled row needs a
        // new listener when its user changes.
        UserRouter.openPersonalHomepage(v.getContext(), userInfo.getUserId(), "");
    }
}
