/*
 * Click handler for one comment's content. It forwards the comment to the adapter's clickListener
 * only when the comment has a server id.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CommentContentClickListener implements View.OnClickListener {
    final DetailCommentAdapter adapter;
    final JokeComment comment;

    CommentContentClickListener(DetailCommentAdapter adapter, JokeComment comment) {
        super();
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // An empty or null commentId means the server has not assigned the comment an id yet.
        // Clicking it shows a short toast and nothing is forwarded.
        if(TextUtils.isEmpty(this.comment.commentId)) {
            ToastUtils.showShort("评论审核中");
            return;
        }

        // The clickListener may not be set, in which case the click is ignored.
        if(this.adapter.clickListener != null) {
            this.adapter.clickListener.onClickCommentContent(this.comment);
        }
    }
}
