/*
 * Presenter for AttentionMoreFragment. It fetches article pages from an ArticleDataEngine and
 * hands each result to the view through an ArticlesObserver.
 */
package com.melvabex.joke.jokemodule.attention_more;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

import java.util.List;

import io.reactivex.Observable;

public class AttentionMorePresenter extends BasePresenterImpl<AttentionMoreContract.View> implements AttentionMoreContract.Presenter {

    protected ArticleDataEngine dataEngine;

    public AttentionMorePresenter() {
        super();
        // start runs in the constructor, so dataEngine exists before any getKOLArticles call.
        start();
    }

    @Override
    public void getKOLArticles(Long createTime, boolean isRefresh) {
        Observable<List<ArticleListBean>> articleSource = dataEngine.getAttentionMoreList(createTime);
        // Subscribing starts the request; no scheduler is set here, so threading follows the
        // Observable returned by the engine.
        articleSource.subscribe(new ArticlesObserver(this, isRefresh));
    }

    @Override
    public void start() {
        DataEngineFactory factory = DataEngineFactory.getInstance();
        dataEngine = factory.create(ArticleDataEngine.class);
    }

    /**
     * Nothing is released on destroy.
     */
    @Override
    public void destroy() {
    }
}
