/*
 * Pairs the presenter and view interfaces of the joke detail screen in one class. The view calls
 * presenter methods to load an article, its comments and recommendations and to act on them. The
 * presenter answers through matching view callbacks, which pass back arguments from the request,
 * such as the refresh flag, the deleted position or the digg widgets.
 */
package com.melvabex.joke.jokemodule.detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

public class JokeDetailContract {
    public interface Presenter extends BasePresenter {

        void initCommentList(String jokeId, JokeArticle jokeArticle, String userId);

        /**
         * isTryFromCache lets the presenter serve a cached article before a network load; failure
         * is reported through onLoadArticleFailed.
         */
        void loadJokeDetail(String articleId, boolean isTryFromCache);

        void initRecommendList(String articleId, int channelId, String subCategory);

        void shareArticle(JokeArticle article);

        void likeArticle(JokeArticle article);

        void dislikeArticle(JokeArticle article);

        void collectArticle(JokeArticle article);

        /**
         * The icon and count views are handed through so showDiggCommentSuccess can update the
         * same widgets the user tapped.
         */
        void diggComment(String userId, String jokeCategory, String jokeId, JokeComment comment, ImageView ivDigg, TextView tvDiggNum);

        void cancelCommentDigg(String userId, String jokeCategory, String jokeId, JokeComment comment, ImageView ivDigg, TextView tvDiggNum);

        /**
         * pos comes back in showdeleteCommentSuccess so the view can remove that row.
         */
        void deleteComment(JokeComment jokeComment, int pos);

        void saveMyHistory(String jokeId);

        /**
         * Cursor-based paging; isRefresh is returned in showCommentListSuccessed so the view can
         * replace the list or append to it.
         */
        void getCommentList(long cursor, String userId, String jokeCategory, boolean isRefresh);

        void loadRecommendUserList(String channelId);
    }

    public interface View extends BaseView<Presenter> {

        /**
         * Lets the view decide whether saveMyHistory should record the visit.
         */
        boolean canSaveHistory();

        void fillArticleData(JokeArticle data);

        void onRecommendListLoaded(List<JokeArticle> jokeArticles);

        void showDiggCommentSuccess(JokeComment jokeComment, ImageView imageView, TextView textView);

        void showdeleteCommentSuccess(int pos);

        void showdeleteCommentFailed(ApiError error);

        void showCommentListSuccessed(List<JokeComment> comments, boolean isRefresh);

        void showCommentListFailed(ApiError apiError);

        void fillRecommendUserInfo(List<UserInfo> userInfo);

        void showCaneclDiggCommentSuccess(JokeComment jokeComment, ImageView imageView, TextView textView);

        void onLoadArticleFailed();

        void refreshOperatorLayout();
    }
}
