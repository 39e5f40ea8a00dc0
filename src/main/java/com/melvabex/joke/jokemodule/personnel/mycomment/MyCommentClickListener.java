/*
 * Implements the comment-row actions for the fragment, reading each row's CommentDetail from the
 * fragment's adapter by position. Opening an article or a comment is gated on review state. When
 * the article exists and getVerify() is false, only a current user id from UserServiceManager that
 * equals the article's user id gets through; everyone else sees a toast. Deleting goes through a
 * confirmation dialog whose callback calls back into the fragment, and the fullscreen request goes
 * straight to the player.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class MyCommentClickListener implements MyCommentHolder.OnCommentListener {
    final MyCommentFragment fragment;

    MyCommentClickListener(MyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickArticle(int position) {
        CommentDetail item = fragment.adapter.getItem(position);
        // A null article or a verified one opens the detail directly. The item from getItem is
        // used without a null check, so the position must hold data.
        if (item.article != null && !item.article.getVerify()) {
            if (ObjectUtils.isNotEmpty(UserServiceManager.getInstance().getUserId()) && UserServiceManager.getInstance().getUserId().equals(JokeArticle.getUserId(item.article))) {
                fragment.openArticleDetail(item);
            } else {
                ToastUtils.showShort("文章审核中");
            }
        } else {
            fragment.openArticleDetail(item);
        }
    }

    @Override
    public void onClickComment(int position) {
        CommentDetail item = fragment.adapter.getItem(position);
        if (item.article != null && !item.article.getVerify()) {
            // The same review gate as onClickArticle, inverted: returns early with the toast
            // unless the ids match.
            if (!ObjectUtils.isNotEmpty(UserServiceManager.getInstance().getUserId()) || !UserServiceManager.getInstance().getUserId().equals(JokeArticle.getUserId(item.article))) {
                ToastUtils.showShort("文章审核中");
                return;
            }
        }

        JokeComment firstComment = item.firstLevelComment;
        // A comment that is not first level and whose first-level parent exists and is not marked
        // deleted opens the parent's comment detail, passing this comment's id; a null deleted
        // flag counts as not deleted. Every other case opens the article detail.
        if (!"first".equals(item.commentLevel) && firstComment != null && (ObjectUtils.isEmpty(firstComment.deleted) || !firstComment.deleted)) {
            JokeNavigator.openCommentDetail(fragment.activity, firstComment.commentId, item.articleId, true, item.commentId);
            // Applies the open and close animations to the activity start made just before.
            fragment.activity.overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
        } else {
            fragment.openArticleDetail(item);
        }
    }

    @Override
    public void onDeleteMyComment(int position) {
        CommentDetail item = fragment.adapter.getItem(position);
        // No dialog is shown for a position without an item.
        if (ObjectUtils.isEmpty(item)) {
            return;
        }
        String commentId = item.commentId;
        // The id and position are captured now; deletion runs only if the user confirms.
        DialogUtils.showMessageDialog(fragment.activity, "确定要删除此条评论吗?", "取消", "确定", new DeleteConfirmCallback(this, commentId, position));
    }

    @Override
    public void onVideoFullScreenClick(JokeVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(fragment.activity, false, true);
    }
}
