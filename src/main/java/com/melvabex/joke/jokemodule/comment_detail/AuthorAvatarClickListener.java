/*
 * Opens the personal homepage of a comment's author when the avatar is tapped, passing the
 * author's user id and an empty string as the third argument to the user router.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

/**
 * 作者头像点击
 */
class AuthorAvatarClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    final UserInfo author;

    AuthorAvatarClickListener(CommentAdapter adapter, UserInfo author) {

        this.adapter = adapter;
        this.author = author;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the tapped view. The author captured at construction must be
        // non-null, since getUserId is called on it directly.
        UserRouter.openPersonalHomepage(v.getContext(),author.getUserId(),"");
    }
}
