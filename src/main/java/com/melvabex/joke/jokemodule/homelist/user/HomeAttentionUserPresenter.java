/*
 * Drives the home attention-user list through two requests. loadData asks the user API whether
 * anyone is followed, and LoadDataCallback then decides from the answer whether loadAttentionUsers
 * fetches the list. hasAttentionUser sends the same request but only updates the header tip or
 * posts an event.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

public class HomeAttentionUserPresenter extends BasePresenterImpl<HomeAttentionUserFragment>
        implements HomeAttentionUserContract.Presenter {
    ArticleDataEngine articleDataEngine;

    public HomeAttentionUserPresenter() {
        articleDataEngine = DataEngineFactory.getInstance().create(ArticleDataEngine.class);
    }

    @Override
    public void start() {

    }

    /**
     * Package-private so LoadDataCallback can call it after the has-attention answer; results
     * reach the view through HomeAttentionUserObserver.
     */
    final void loadAttentionUsers() {
        articleDataEngine.getHomeAttentionUserList().subscribe(new HomeAttentionUserObserver(this));
    }

    @Override
    public void hasAttentionUser() {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getUserApi()
                .getHasAttentionUser(), new HasAttentionUserCallback(this));
    }

    @Override
    public void loadData() {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getUserApi()
                .getHasAttentionUser(), new LoadDataCallback(this));
    }

    @Override
    public void destroy() {
    }
}
