/*
 * Groups the view and presenter interfaces of the comment detail screen. The presenter loads a
 * comment, its paged replies and the parent article, and it deletes, likes, unlikes or replies.
 * Most requests come back to the view through a matching success or failure callback.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

public class CommentDetailContract {
    public interface View extends BaseView<Presenter> {
        void showCommentDetailSuccess(JokeComment jokeComment);

        void showReplyCommnetListSuccess(List<JokeComment> jokeComments, boolean isLoadMore);

        void fillArticleData(JokeArticle article);

        void onLoadArticleFailed();

        void showCommentDetailFail();

        void showReplyCommnetListFail();

        /**
         * The int matches the index argument of deleteComment, so the view can find the removed
         * row by position.
         */
        void showDeleteCommentSuccess(int index);

        void showDeleteCommentFailed(ApiError error);

        /**
         * The ImageView and TextView are the same widgets passed to diggComment, so the callback
         * can update the tapped control directly.
         */
        void showDiggCommentSuccess(JokeComment comment, ImageView mIcon, TextView mContent);

        void showCaneclDiggCommentSuccess(JokeComment comment, ImageView mIcon, TextView mContent);

        void showReplyCommentSuccess(JokeComment comment);
    }

    public interface Presenter extends BasePresenter {
        void loadCommentDetail(String commentId, String commentUserId);

        /**
         * Paging uses both a page number and lastTime, and isLoadMore has the same name as the
         * parameter of showReplyCommnetListSuccess.
         */
        void loadReplyCommnetList(long userId, String letUserId, String commentId, int type, int page, boolean isLoadMore, String lastTime);

        void loadJokeDetail(String articleId);

        void deleteComment(JokeComment jokeComment, int index);

        void diggComment(String commentUserId, String uid, String id, JokeComment mData, ImageView mIcon, TextView mContent);

        void cancelCommentDigg(String commentUserId, String uid, String id, JokeComment mData, ImageView mIcon, TextView mContent);

        /**
         * The result goes to showReplyCommentSuccess. The view declares no reply-failure callback.
         */
        void replyCmment(String articleId, String commentId, String content, String replyUserId, String replyToUserId);
    }
}
