/*
 * Loads the home category tabs. start creates the article data engine, fills tabs from the JSON
 * cache in shared preferences, and always asks the server for fresh categories. start must run
 * before requestJokeCategory, because that call uses the engine start creates.
 */
package com.melvabex.joke.jokemodule.home;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

import java.util.List;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {
    private static final String CATEGORY_CACHE_KEY = "sp_key_category_cache";
    private ArticleDataEngine articleDataEngine;

    @Override
    public void destroy() {
    }

    @Override
    public void start() {
        articleDataEngine = DataEngineFactory.getInstance().create(ArticleDataEngine.class);
        this.fillCachedJokeCategory();
    }

    @Override
    public void fillCachedJokeCategory() {
        String content = SPUtils.getInstance().getString(CATEGORY_CACHE_KEY);
        // A null or empty result, as when nothing is cached yet, leads to the request branch
        // below.
        List<JokeCategory> cacheList = (List<JokeCategory>) GsonUtils.fromJson(content,new CategoryTypeToken(this).getType());

        //如果分类信息为空，请求一次接口
        if (ObjectUtils.isEmpty(cacheList)) {
            // Passes true because no tabs were shown from the cache; the flag goes to
            // CategoryCallback along with this presenter.
            requestJokeCategory(true);
        } else {
            //刷新分类
            getView().initTabTitle(cacheList);

            // Tabs already come from the cache, so this refresh passes false.
            requestJokeCategory(false);
        }
    }

    @Override
    public void requestJokeCategory(boolean fillTitle) {
        articleDataEngine.getJokeCategory(new CategoryCallback(this,fillTitle));
    }

}
