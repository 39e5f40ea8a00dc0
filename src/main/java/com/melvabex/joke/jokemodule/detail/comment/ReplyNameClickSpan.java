/*
 * Clickable name on a reply. A tap opens the posts page of the user who wrote that reply.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.DetailReply;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class ReplyNameClickSpan extends ClickableSpan {
    private final DetailCommentAdapter adapter;
    private final DetailReply replyBean;

    ReplyNameClickSpan(DetailCommentAdapter detailCommentAdapter, DetailReply replyBean) {
        this.adapter = detailCommentAdapter;
        this.replyBean = replyBean;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The id comes from the replyUserId field of the reply captured at construction, and the
        // adapter provides only the context.
        UserRouter.openPersonalPosts(adapter.context, replyBean.replyUserId);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Leaving out super keeps the name free of ClickableSpan's default link colour and
        // underline.
        ds.setUnderlineText(false);
    }
}
