/*
 * Sends like, collect and dislike toggles for a joke article to the article API, choosing the
 * cancel or set request from the article's current flag. Each request gets a callback object
 * holding this helper, the article and the icon view, which receives the response. Likes are
 * guarded by actionInProgress, and collecting requires a logged-in user.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

public class VideoInteractionHelper {

    JokeVideoPlayer player;
    // Set once a like request has been sent; further like taps are ignored while it is set.
    boolean actionInProgress;

    public VideoInteractionHelper(JokeVideoPlayer player) {
        this.player = player;
    }

    public void toggleLike(final JokeArticle article, final ImageView likeIcon) {
        // Drops the tap while an earlier like or unlike request is still marked as pending, and
        // nothing in this class clears the mark.
        if (actionInProgress) {
            return;
        }
        if (article.liked) {
            ApiServiceManager.getInstance()
                    .request(ApiServiceManager.getInstance().getArticleApi().cancelLikeJokeArticle(article.articleId), new VideoUnlikeCallback(this, article, likeIcon));
        } else {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().likeJokeArticle(article.articleId), new VideoLikeCallback(this, article, likeIcon));

            // Only a new like is reported, and cancelling a like sends no event.
            EventReporter.reportEvent11(article);
        }
        // Set after either request, so a quick second tap cannot send a second like request.
        actionInProgress = true;
    }

    public void toggleCollect(final JokeArticle article, final View collectBtn) {
        // When no user is logged in, it opens the login screen on the top activity and sends no
        // request.
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(ActivityUtils.getTopActivity());
            return;
        }

        if (article.collected) {
            ApiServiceManager.getInstance()
                    .request(ApiServiceManager.getInstance().getArticleApi().cancelCollectJokeArticle(article.articleId), new VideoUncollectCallback(this, article, collectBtn));
        } else {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().collectJokeArticle(article.articleId), new VideoCollectCallback(this, article, collectBtn));
        }
    }

    public void toggleDislike(final JokeArticle article, final ImageView disLikeIcon) {
        if (article.disliked) {
            ApiServiceManager.getInstance()
                    .request(ApiServiceManager.getInstance().getArticleApi().cancelDislikeJokeArticle(article.articleId), new VideoUndislikeCallback(this, article, disLikeIcon));
        } else {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().dislikeJokeArticle(article.articleId), new VideoDislikeCallback(this, article, disLikeIcon));

            // As with likes, only adding a dislike is reported, and this method has no in-progress
            // check, so each tap sends a request.
            EventReporter.reportEvent12(article);
        }
    }

}
