/*
 * Base presenter for joke article lists. It turns like, dislike, collect, share, comment-digg and
 * recommendation actions into ApiServiceManager requests, each paired with a small NetCallback
 * that updates the article model and the row when the reply arrives. Like and dislike share one
 * in-flight guard, a Boolean stored as the row's itemView tag: the presenter sets it true after
 * sending, and the callbacks set it false on success or failure. Subclasses set the loading state
 * through scheduleLazyLoad and markLoadFinished, and it is read through isLoading.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class JokeListBasePresenter<V extends JokeListContract.View<? extends JokeListContract.Presenter>> extends BasePresenterImpl<V> implements JokeListContract.Presenter {
    private static final long loadTimeoutMillis = 10000;
    /**
     * Created once per presenter instance from the DataEngineFactory singleton; it is protected so
     * subclasses can reach it.
     */
    protected ArticleDataEngine dataEngine = DataEngineFactory.getInstance().create(ArticleDataEngine.class);
    /**
     * True between scheduleLazyLoad and markLoadFinished; it is read only through isLoading, which
     * also applies time limits.
     */
    protected boolean loading;
    /**
     * Wall-clock start of the current load in milliseconds. It stays 0 until scheduleLazyLoad
     * runs, so before any load the elapsed time is huge and isLoading returns false.
     */
    protected long loadStartTime;
    public List<JokeArticle> articles = new ArrayList<>();

    /**
     * Ends the current load, though isLoading still returns true until one second has passed since
     * loadStartTime.
     */
    public void markLoadFinished() {
        this.loading = false;
    }

    /**
     * Marks a load as started and stamps its start time; isLoading cannot return true before this
     * has run once.
     */
    protected void scheduleLazyLoad() {
        this.loading = true;
        this.loadStartTime = System.currentTimeMillis();
    }

    @Override
    public void collectArticle(JokeListBaseHolder jokeListBaseHolder, JokeArticle jokeArticle, int i) {
        // Collecting needs a login: a logged-out user gets the login screen through UserRouter and
        // no request is sent.
        if (UserServiceManager.getInstance().isLogin()) {
            // The current collected flag picks the direction, so this one method toggles between
            // cancel-collect and collect.
            if (jokeArticle.isCollected()) {
                ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelCollectJokeArticle(jokeArticle.articleId), new CancelCollectCallback(this, jokeArticle));
            } else {
                ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().collectJokeArticle(jokeArticle.articleId), new CollectCallback(this, jokeArticle));
            }
        } else {
            UserRouter.openLogin(jokeListBaseHolder.itemView.getContext());
        }
    }

    @Override
    public void dislikeArticle(JokeListBaseHolder jokeListBaseHolder, JokeArticle jokeArticle, int i) {
        // the item view's tag marks a request still in flight
        if (((Boolean) jokeListBaseHolder.itemView.getTag()).booleanValue()) {
            return;
        }
        // The disliked flag picks the direction; only a new dislike is reported to analytics, as
        // event 12.
        if (jokeArticle.disliked) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelDislikeJokeArticle(jokeArticle.articleId), new CancelDislikeCallback(this, jokeListBaseHolder, jokeArticle));
        } else {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().dislikeJokeArticle(jokeArticle.articleId), new DislikeCallback(this, jokeListBaseHolder, jokeArticle));
            EventReporter.reportEvent12(jokeArticle);
        }
        // The guard is set only after a request was issued, and likeArticle checks it too, so a
        // pending like or dislike blocks both actions on this row until a callback resets it.
        jokeListBaseHolder.itemView.setTag(true);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void getRecommendInfo(JokeListVideoHolder jokeListVideoHolder, JokeArticle jokeArticle, int i) {
        // The holder's auto-play flag makes this run once per holder: the first call sets the flag
        // and requests a recommendation, and later calls do nothing.
        if (!jokeListVideoHolder.isAutoPlayRequested()) {
            jokeListVideoHolder.setAutoPlayRequested(true);
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getRecommendArticle(jokeArticle.articleId), new RecommendCallback(this, jokeListVideoHolder, jokeArticle));
        }
    }

    // a load counts as running for at most 10 s, and always for the first second
    @Override
    public boolean isLoading() {
        long currentTimeMillis = System.currentTimeMillis() - this.loadStartTime;
        // Elapsed time is checked first. At 10 s or more the result is false even if loading is
        // still true; below that, it is true while loading or within the first second. For
        // example, after markLoadFinished it is still true at 500 ms and false at 1500 ms.
        return currentTimeMillis >= 10000 ? false : this.loading || currentTimeMillis < 1000;
    }

    @Override
    public void likeArticle(JokeListBaseHolder jokeListBaseHolder, JokeArticle jokeArticle, int i) {
        // Same tag guard as dislikeArticle, so a pending dislike also blocks this like.
        if (((Boolean) jokeListBaseHolder.itemView.getTag()).booleanValue()) {
            return;
        }
        // Liked articles get a cancel-like request; otherwise a like request is sent, and only
        // that case is reported as analytics event 11.
        if (jokeArticle.liked) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelLikeJokeArticle(jokeArticle.articleId), new CancelLikeCallback(this, jokeListBaseHolder, jokeArticle));
        } else {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().likeJokeArticle(jokeArticle.articleId), new LikeCallback(this, jokeListBaseHolder, jokeArticle));
            EventReporter.reportEvent11(jokeArticle);
        }
        jokeListBaseHolder.itemView.setTag(true);
    }

    @Override
    public void likeGodComment(JokeComment jokeComment, ImageView imageView, TextView textView) {
        // The user id from UserServiceManager goes with both requests; the comment's liked flag
        // chooses between digg and cancel-digg.
        String userId = UserServiceManager.getInstance().getUserId();
        if (jokeComment.liked) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelDiggComment(jokeComment.getBelongArticleId(), jokeComment.getCommentId(), userId), new CancelDiggCommentCallback(this, jokeComment, imageView, textView));
        } else {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().diggComment(jokeComment.getBelongArticleId(), jokeComment.getCommentId(), userId), new DiggCommentCallback(this, jokeComment, imageView, textView));
        }
    }

    @Override
    public void shareArticle(JokeArticle jokeArticle, JokeListBaseHolder jokeListBaseHolder) {
        // ShareCallback ignores both outcomes, so sharing changes no model or view here.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().shareJokeArticle(jokeArticle.articleId), new ShareCallback(this));
    }

    @Override
    public void start() {
    }
}
