/*
 * Fetches recommended videos through an ArticleDataEngine and hands the results to the view
 * through RecommendListObserver.
 */
package com.melvabex.joke.jokemodule.recommend;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

public class RecommendVideoPresenter extends BasePresenterImpl<RecommendVideoContract.View> implements RecommendVideoContract.Presenter {
    protected  ArticleDataEngine dataEngine ;
    public RecommendVideoPresenter() {
        // The engine is created in the constructor instead of start(), so requests work right
        // after construction.
        dataEngine= DataEngineFactory.getInstance().create(ArticleDataEngine.class);
    }

    @Override
    public void start() {

    }



    @Override
    public void getRecommendVideoList(String videoId, int page,String strategy) {
        // No scheduler is applied here, so the observer's callbacks come on whatever thread the
        // engine's Observable emits on.
        dataEngine.getRecommendVideoList(videoId, page,strategy).subscribe(new RecommendListObserver(this));
    }

    @Override
    public void destroy() {

    }
}
