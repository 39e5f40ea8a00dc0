/*
 * Handles delete and like taps on comment rows by forwarding them to the owning fragment's
 * presenter. Both handlers first check commentId: an empty id shows a short toast and stops, so a
 * comment without a server id never reaches the presenter. Deletion waits behind a confirmation
 * dialog whose confirm callback is DeleteCommentAction. Liking toggles on the comment's current
 * liked flag.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

class CommentClickListener implements DetailCommentAdapter.OnClickCommentListener {
    /**
     * Shared with DeleteCommentAction, which reaches the presenter through this field.
     */
    final SVideoCommentFragment fragment;

    CommentClickListener(SVideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteComment(final JokeComment comment, final int position) {
        if (TextUtils.isEmpty(comment.commentId)) {
            ToastUtils.showShort("评论审核中");
        } else {
            // The dialog is shown on the top activity, and only its confirm button runs
            // DeleteCommentAction, which carries the comment and its position.
            DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(), "是否删除这条评论", "否", "是", new DeleteCommentAction(this, comment, position));
        }
    }

    @Override
    public void onClickCommentContent(JokeComment comment) {

    }

    @Override
    public void onDiggComment(JokeComment comment, ImageView ivDigg, TextView textView) {
        if (TextUtils.isEmpty(comment.commentId)) {
            ToastUtils.showShort("评论审核中");
        } else {
            String userId = UserServiceManager.getInstance().getUserId();
            // liked chooses the call: true cancels the like and false adds one. The views go along
            // so the presenter can update them.
            if (comment.liked) {
                this.fragment.presenter.cancelCommentDigg(comment.getBelongArticleId(), comment.commentId, userId, comment, ivDigg, textView);
            } else {
                this.fragment.presenter.diggComment(comment.getBelongArticleId(), comment.commentId, userId, comment, ivDigg, textView);
            }
        }
    }
}
