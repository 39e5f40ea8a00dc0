/*
 * Lazily created singleton that starts the related-recommendation and next-collection-episode
 * requests for an article. Each method sets the article's loading flag before sending, so repeated
 * calls are ignored until a callback or an outside reset clears it.
 */
package com.melvabex.joke.jokemodule;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

/**
 * @describe 单例，负责请求文章的相关推荐与合辑下一期数据
 */
public class RecommendLoader {

    private static RecommendLoader instance;

    public static RecommendLoader getInstance() {

        // The instance is checked again inside the lock, so two threads racing the first call
        // create only one instance.
        if (null == instance) {
            synchronized (RecommendLoader.class) {
                if (null == instance) {
                    instance = new RecommendLoader();
                }
            }
        }

        return instance;
    }

    private RecommendLoader() {

    }

    /**
     * 请求相关推荐数据
     */
    public void loadRecommendInfo(final JokeArticle article) {

        LogUtils.d("TestRecommend", "getRecommendInfo 开始请求 loadRecommendInfo：" + article.getLoadRecommendInfo() + " -- articleId : " + article.articleId);

        // A true flag means a request is in flight or a result is already stored, so nothing is
        // sent.
        if (article.getLoadRecommendInfo()) {
            return;
        }

        article.setLoadRecommendInfo(true);

        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getArticleApi().getRecommendVideoListNew(article.articleId, "COMMEND"),
                new RecommendCallback(RecommendLoader.this, article)
        );
    }

    /**
     * 请求合辑的下一期
     */
    public void loadNextMergelist(JokeArticle article){

        if(null == article){
            return;
        }

        // An article without a collection has no next episode to ask for; the request uses the
        // collection ID and its current index.
        if(article.isLoadNextMergelistInfo() || null == article.collection){
            return;
        }

        article.setLoadNextMergelistInfo(true);

        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getArticleApi().getNextMergelistArticle(article.collection.collectionId, article.collection.collectionIndex),
                new NextMergelistCallback(RecommendLoader.this, article)
        );
    }
}
