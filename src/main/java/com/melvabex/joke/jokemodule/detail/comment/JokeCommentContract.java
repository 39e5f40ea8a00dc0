/*
 * Defines the view and presenter pair for the comment list. The presenter fetches, likes, unlikes
 * and deletes comments. Results come back through the view's show methods, which the network
 * callbacks in this package call on the presenter's view.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

public class JokeCommentContract {

    public interface View extends BaseView<Presenter> {

        void showCommentListSuccessed(List<JokeComment> jokeComments, boolean isLoadMore);

        void showCommentListFailed(ApiError apiError);

        void showDiggCommentSuccess(JokeComment comment, ImageView mLikeView, TextView tvDigg);

        void showCaneclDiggCommentSuccess(JokeComment comment, ImageView mLikeView, TextView tvDigg);

        void showdeleteCommentFailed(ApiError apiError);

        void showdeleteCommentSuccess(int position);

    }

    public interface Presenter extends BasePresenter {

        /**
         * When paging, CommentLoadMoreListener passes the id of the last loaded comment as lastId.
         */
        void getCommentList(long lastId, String belongerArticleId, String belongerCommentId, boolean isForce, boolean isLoadMore);

        /**
         * The icon and count views travel with the request so the success callback can update the
         * same row.
         */
        void diggComment(final String articleId, String commentId, String userId, final JokeComment comment, final ImageView mLikeView, final TextView tvDigg);

        void cancelCommentDigg(String articleId, String commentId, String userId, final JokeComment comment, final ImageView mLikeView, final TextView tvDigg);

        void deleteComment(JokeComment comment, int position);

    }

}
