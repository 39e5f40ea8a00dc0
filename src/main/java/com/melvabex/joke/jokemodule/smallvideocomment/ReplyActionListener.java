/*
 * Handles the actions the reply adapter raises on the comment detail fragment: replying, opening a
 * reply, deleting and liking. A comment with an empty commentId is treated as under review and
 * only gets a toast for delete, like and content taps. Otherwise, delete asks for confirmation
 * through DeleteCommentCallback, like toggles through the presenter, and replies open the publish
 * dialog.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.comment_detail.CommentAdapter;

class ReplyActionListener implements CommentAdapter.OnClickReplyListener {

    final SVideoCommentDetailFragment fragment;

    ReplyActionListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReplyComment(JokeComment current) {
        if (current != null && null != current.getAuthor()) {
            // Opens the dialog with no preset list or text, passing this comment's id and its
            // firstLevelCommentId as the two id arguments and the author's nickname; comments with
            // no author are ignored.
            fragment.showPublishDialog(null, null, current.getCommentId(), current.firstLevelCommentId, current.getAuthor().getNickName(), true, current, false);
        }
    }

    @Override
    public void onDeleteComment(JokeComment comment, int position) {
        if (!TextUtils.isEmpty(comment.commentId)) {
            // Shown on the top activity; only confirming leads to deletion, through a callback
            // that holds the comment and its position.
            DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(), "是否删除这条评论", "否", "是", new DeleteCommentCallback(this, comment, position));
        } else {
            ToastUtils.showShort("评论审核中");
        }
    }

    @Override
    public void onDiggReply(JokeComment reply, ImageView mIvDigg, TextView mTvGiveNum) {
        if (TextUtils.isEmpty(reply.commentId) && TextUtils.isEmpty(reply.commentId)) {
            ToastUtils.showShort("评论审核中");
        } else {
            String userId = UserServiceManager.getInstance().getUserId();
            // liked picks the direction: a liked reply is un-liked, any other reply is liked; the
            // row's own icon and count views are passed on.
            if (reply.liked) {
                fragment.presenter.cancelCommentDigg(reply.getBelongArticleId(), reply.commentId, userId, reply, mIvDigg, mTvGiveNum);
            } else {
                fragment.presenter.diggComment(reply.getBelongArticleId(), reply.commentId, userId, reply, mIvDigg, mTvGiveNum);
            }
        }
    }

    @Override
    public void onClickReplyContent(JokeComment reply) {
        if (TextUtils.isEmpty(reply.commentId)) {
            ToastUtils.showShort("评论审核中");
        } else if (reply != null && null != reply.getAuthor()) {
            // Same dialog setup as onReplyComment, but reached by tapping the reply's content.
            fragment.showPublishDialog(null, null, reply.getCommentId(), reply.firstLevelCommentId, reply.getAuthor().getNickName(), true, reply, false);
        }
    }
}
