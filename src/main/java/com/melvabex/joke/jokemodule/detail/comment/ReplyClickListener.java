/*
 * Click handler for a comment's reply button. It forwards the comment and its row position to the
 * adapter's reply listener, but only once the comment has an id.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class ReplyClickListener implements View.OnClickListener {
    private final DetailCommentAdapter adapter;
    private final JokeComment commentBean;
    private final int position;

    ReplyClickListener(DetailCommentAdapter adapter, JokeComment commentBean, int position) {
        this.adapter = adapter;
        this.commentBean = commentBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A comment with no id yet can't be replied to, so a short toast is shown and the reply
        // listener is never called.
        if (TextUtils.isEmpty(commentBean.commentId)) {
            ToastUtils.showShort("评论审核中");
            return;
        }
        // replyListener is read from the adapter at click time and must be set before the first
        // tap, or this line fails.
        adapter.replyListener.replyComment(commentBean, position);
    }
}
