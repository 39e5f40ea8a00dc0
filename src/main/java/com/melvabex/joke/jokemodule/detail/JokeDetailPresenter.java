/*
 * Presenter for the joke detail page. Each view action becomes an article API request or a data
 * engine call, and the result comes back through a small callback object that holds this
 * presenter. Like and dislike share the actionInFlight flag, so while one request of either kind
 * is pending, further like and dislike calls are dropped. DislikeArticleCallback clears the flag
 * on both outcomes. Collecting requires a logged-in user, and comment paging uses the
 * package-visible commentPage field.
 */
package com.melvabex.joke.jokemodule.detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

public class JokeDetailPresenter extends BasePresenterImpl<JokeDetailContract.View>
        implements JokeDetailContract.Presenter {

    /**
     * Article data engine from the shared factory, used here for comment deletion and detail
     * loading.
     */
    private ArticleDataEngine dataEngine = DataEngineFactory.getInstance().create(ArticleDataEngine.class);


    // Set while a like/dislike request is pending, to ignore repeated taps
    boolean actionInFlight;


    private boolean initialized;


    @Override
    public void destroy() {
    }

    @Override
    public void cancelCommentDigg(String jokeId, String floorId, String commentId,
                                  JokeComment comment, ImageView likeImg, TextView likeCountTv) {
        // The reply goes to CancelDiggCommentCallback, which receives the comment together with
        // the like icon and count views.
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getArticleApi()
                        .cancelDiggComment(jokeId, floorId, commentId),
                new CancelDiggCommentCallback(this, comment, likeImg, likeCountTv)
        );
    }

    @Override
    public void collectArticle(JokeArticle article) {
        // A logged-out user is sent to the login screen on the top activity, and no request is
        // made.
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(ActivityUtils.getTopActivity());
            return;
        }

        // The collected flag picks the request. True sends an uncollect handled by
        // CancelCollectCallback; false sends a collect handled by CollectCallback.
        if (article.collected) {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi()
                            .cancelCollectJokeArticle(article.articleId),
                    new CancelCollectCallback(this, article)
            );
        } else {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi()
                            .collectJokeArticle(article.articleId),
                    new CollectCallback(this, article)
            );
        }
    }

    @Override
    public void deleteComment(JokeComment comment, int position) {
        // Only the comment id goes to the engine; the list position travels with
        // DeleteCommentCallback.
        dataEngine.deleteCommentById(comment.commentId,
                new DeleteCommentCallback(this, position));
    }


    /**
     * Page number sent with every comment list request; nothing in this class assigns it.
     */
    int commentPage;

    @Override
    public void diggComment(String jokeId, String floorId, String commentId,
                            JokeComment comment, ImageView likeImg, TextView likeCountTv) {
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getArticleApi()
                        .diggComment(jokeId, floorId, commentId),
                new DiggCommentCallback(this, comment, likeImg, likeCountTv)
        );
    }

    @Override
    public void dislikeArticle(JokeArticle article) {
        // A pending like or dislike blocks this call, and the flag is set after either request is
        // issued. Example: if the user taps dislike and then like before the reply arrives, the
        // like is ignored until DislikeArticleCallback clears the flag.
        if (actionInFlight) {
            return;
        }
        if (article.disliked) {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi()
                            .cancelDislikeJokeArticle(article.articleId),
                    new DislikeCallback(this, article)
            );
        } else {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi()
                            .dislikeJokeArticle(article.articleId),
                    new DislikeArticleCallback(this, article)
            );
            // The analytics event is reported only for a new dislike, not when a dislike is
            // cancelled.
            EventReporter.reportEvent12(article);
        }
        actionInFlight = true;
    }

    @Override
    public void getCommentList(long lastId, String jokeId, String commentType, boolean refresh) {
        // lastId, jokeId and commentType are sent as given along with commentPage. The refresh
        // flag goes only to CommentListCallback.
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getArticleApi()
                        .getCommentList(lastId, jokeId, commentPage, commentType),
                new CommentListCallback(this, refresh)
        );
    }

    @Override
    public void initCommentList(String jokeId, JokeArticle article, String commentType) {
        // The first load always uses lastId 0 and refresh true.
        getCommentList(0, jokeId, commentType, true);
    }

    @Override
    public void initRecommendList(String jokeId, int reportFrom, String articleSort) {
        // Always requests with the fixed "ARTICLE_DETAIL" source, and RecommendArticleCallback is
        // given the same jokeId.
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getArticleApi().getRecommendVideoListNew(jokeId, "ARTICLE_DETAIL"),
                new RecommendArticleCallback(this, jokeId)
        );
    }

    @Override
    public void likeArticle(JokeArticle article) {
        if (actionInFlight) {
            return;
        }

        // Mirrors dislikeArticle: the liked flag chooses between cancel-like and like, and
        // actionInFlight blocks further like and dislike taps once set.
        if (article.liked) {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi()
                            .cancelLikeJokeArticle(article.articleId),
                    new CancelLikeArticleCallback(this, article)
            );
        } else {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi()
                            .likeJokeArticle(article.articleId),
                    new LikeArticleCallback(this, article)
            );
        }
        actionInFlight = true;
    }

    @Override
    public void loadJokeDetail(String jokeId, boolean savePlayHistory) {
        // The detail stream is consumed by ArticleObserver, and savePlayHistory is passed through
        // to the data engine.
        dataEngine.getJokeDetail(jokeId, savePlayHistory).subscribe(new ArticleObserver(this));
    }

    @Override
    public void loadRecommendUserList(String dataSource) {
        UserServiceManager.getInstance().getRecommendUserList(dataSource,
                new RecommendUserCallback(this));
    }

    @Override
    public void saveMyHistory(String jokeId) {
        // Sent only when the view allows it. The null callback means the outcome is not observed.
        if (getView().canSaveHistory()) {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi().saveMyHistory(jokeId),
                    null);
        }
    }

    @Override
    public void shareArticle(JokeArticle article) {
        // The reply goes to ShareArticleCallback, whose handlers take no action.
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getArticleApi().shareJokeArticle(article.articleId),
                new ShareArticleCallback(this));
    }

    @Override
    public void start() {
    }

}
