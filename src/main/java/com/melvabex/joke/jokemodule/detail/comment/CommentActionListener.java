/*
 * Carries out comment row actions for the comment fragment. Deleting first asks for confirmation
 * and then goes through the presenter. Liking toggles between a like and a cancel-like request,
 * chosen by the comment's current liked flag. Both actions refuse comments without an id and show
 * a short toast instead.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class CommentActionListener implements DetailCommentAdapter.OnClickCommentListener {

    final CommentFragment fragment;

    CommentActionListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickCommentContent(JokeComment comment) {
    }

    @Override
    public void onDeleteComment(JokeComment comment, int position) {
        // An empty commentId (null or "") gets only a toast, which reports the comment as under
        // review; no dialog is shown.
        if (TextUtils.isEmpty(comment.commentId)) {
            ToastUtils.showShort("评论审核中");
            return;
        }

        // Deletion only happens when the user confirms; DeleteCommentConfirm then calls the
        // presenter with the same comment and position.
        DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(), "是否删除这条评论", "否", "是",
                new DeleteCommentConfirm(this, comment, position));
    }

    @Override
    public void onDiggComment(JokeComment comment, ImageView ivDigg, TextView tvDigg) {
        if (TextUtils.isEmpty(comment.commentId)) {
            ToastUtils.showShort("评论审核中");
            return;
        }

        String userId = UserServiceManager.getInstance().getUserId();
        LogUtils.d("onDiggComment!! 执行了");
        // liked decides the request: true sends cancelCommentDigg, false sends diggComment, both
        // with the current user id and the row's views.
        if (comment.liked) {
            fragment.getPresenter().cancelCommentDigg(comment.getBelongArticleId(), comment.commentId, userId, comment, ivDigg, tvDigg);
        } else {
            fragment.getPresenter().diggComment(comment.getBelongArticleId(), comment.commentId, userId, comment, ivDigg, tvDigg);
        }
    }
}
