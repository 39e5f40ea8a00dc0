/*
 * Clickable user info on a comment. A tap opens the posts page of the comment's author, whose id
 * is read from the captured author object.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class UserInfoClickSpan extends ClickableSpan {
    private final DetailCommentAdapter adapter;
    private final JokeComment.CommentAuthor userBean;

    UserInfoClickSpan(DetailCommentAdapter detailCommentAdapter, JokeComment.CommentAuthor userBean) {
        this.adapter = detailCommentAdapter;
        this.userBean = userBean;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Only the context is taken from the adapter, and the user id comes from the author passed
        // in at construction.
        UserRouter.openPersonalPosts(adapter.context, userBean.getUserId());
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Skipping super drops ClickableSpan's link colour and underline, so this text keeps its
        // normal paint.
        ds.setUnderlineText(false);
    }
}
