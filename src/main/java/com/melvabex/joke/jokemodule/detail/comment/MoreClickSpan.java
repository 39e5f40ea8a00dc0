/*
 * Clickable "more" text on a comment. A tap opens that comment's detail page through the adapter,
 * using the comment and row position captured at construction.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class MoreClickSpan extends ClickableSpan {
    private final DetailCommentAdapter adapter;
    private final JokeComment commentBean;
    private final int position;

    MoreClickSpan(DetailCommentAdapter adapter, JokeComment commentBean, int position) {
        this.adapter = adapter;
        this.commentBean = commentBean;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The context and source joke are taken from the adapter at tap time, not when the span
        // was created.
        adapter.openCommentDetail(adapter.context, adapter.sourceJoke, commentBean, position);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Skipping super drops ClickableSpan's link colour and underline, so the text keeps the
        // surrounding paint.
        ds.setUnderlineText(false);
    }
}
