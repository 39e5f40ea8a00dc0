/*
 * Handles reply actions from the comment adapter for the fragment. Replying opens the fragment's
 * publish dialog addressed to the tapped comment's author, deleting asks for confirmation through
 * DeleteCommentCallback, and digg toggles the like through the presenter. Every action except
 * onReplyComment first rejects a comment with an empty commentId, with a toast saying it is under
 * review.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class ReplyActionListener implements CommentAdapter.OnClickReplyListener {

    final CommentDetailFragment fragment;

    ReplyActionListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickReplyContent(JokeComment comment) {
        if (TextUtils.isEmpty(comment.commentId)) {
            ToastUtils.showShort("评论审核中");
            return;
        }

        if (comment != null && comment.getAuthor() != null) {

            // Passes the reply's own id together with its firstLevelCommentId, so the new reply
            // targets this reply within its top-level thread, along with the author's nickname.
            fragment.showPublishDialog(null, null, comment.getCommentId(), comment.firstLevelCommentId, comment.getAuthor().getNickName(), true, comment, false);

        }
    }

    @Override
    public void onDeleteComment(JokeComment reply, int position) {
        if (TextUtils.isEmpty(reply.commentId)) {
            ToastUtils.showShort("评论审核中");
            return;
        }

        // Deletion happens only on confirm; the callback keeps reply and position for that later
        // call.
        DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(), "是否删除这条评论", "否", "是", new DeleteCommentCallback(this, reply, position));
    }

    @Override
    public void onDiggReply(JokeComment reply, ImageView iconView, TextView countView) {
        if (TextUtils.isEmpty(reply.commentId) && TextUtils.isEmpty(reply.commentId)) {
            ToastUtils.showShort("评论审核中");
            return;
        }
        String userId = UserServiceManager.getInstance().getUserId();
        // liked decides the direction: a liked reply has its digg cancelled, and any other reply
        // is dugg. The icon and count views come from the adapter row.
        if (reply.liked) {
            fragment.getPresenter().cancelCommentDigg(reply.getBelongArticleId(), reply.commentId, userId, reply, iconView, countView);
        } else {
            fragment.getPresenter().diggComment(reply.getBelongArticleId(), reply.commentId, userId, reply, iconView, countView);
        }

    }

    @Override
    public void onReplyComment(JokeComment comment){
        if(comment != null && comment.getAuthor()!=null){
            fragment.showPublishDialog(null, null, comment.getCommentId(), comment.firstLevelCommentId, comment.getAuthor().getNickName(), true, comment, false);

        }
    }
}
