/*
 * Clickable user name inside a reply. A tap opens that reply author's posts page, using the
 * adapter only for its context.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.DetailReply;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class ReplyUserClickSpan extends ClickableSpan {
    private final DetailCommentAdapter adapter;
    private final DetailReply replyBean;

    ReplyUserClickSpan(DetailCommentAdapter detailCommentAdapter, DetailReply replyBean) {
        this.adapter = detailCommentAdapter;
        this.replyBean = replyBean;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The target user is the reply's replyUserId, read from the reply object captured at
        // construction.
        UserRouter.openPersonalPosts(adapter.context, replyBean.replyUserId);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // With no super call, the default link colour and underline are never applied to the name.
        ds.setUnderlineText(false);
    }
}
