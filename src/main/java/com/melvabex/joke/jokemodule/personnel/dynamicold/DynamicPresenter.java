/*
 * Loads the dynamics list for one user and one category, and holds the accumulated list and paging
 * indexes that DynamicDataObserver updates. loadData resets the indexes on a refresh, then
 * requests data with the current comment index and subscribes the observer, which writes back to
 * dynamicList and indexMap and calls the view.
 */
package com.melvabex.joke.jokemodule.personnel.dynamicold;

import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicItem;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DynamicPresenter extends BasePresenterImpl<DynamicFragment> implements DynamicContract.Presenter{

    /**
     * Selects both the title and the category sent to the data engine; 1, 2 and 3 have titles, and
     * any other value gives an empty title.
     */
    private int type;
    private String userId;
    private ArticleDataEngine dataEngine;
    /**
     * Package-private so DynamicDataObserver can replace or extend the list.
     */
    List<DynamicItem> dynamicList;
    DynamicsResponse.IndexMap indexMap;

    public DynamicPresenter(int type,String userId) {
        this.type = type;
        this.userId = userId;
        dataEngine = DataEngineFactory.getInstance().create(ArticleDataEngine.class);
        dynamicList = new ArrayList<>();
        indexMap = new DynamicsResponse.IndexMap();
    }

    @Override
    public String getTitle() {
        String title = "";
        switch (type){
            case 1:
                title = Utils.getApp().getResources().getString(R.string.joke_dynamic_like_article);
                break;
            case 2:
                title = Utils.getApp().getResources().getString(R.string.joke_dynamic_my_comment);
                break;
            case 3:
                title = Utils.getApp().getResources().getString(R.string.joke_dynamic_my_article);
                break;
        }
        return title;
    }

    @Override
    public void loadData(final boolean isRefresh) {
        if(isRefresh){
            // Resetting first makes a refresh request start from the index that reset() leaves.
            indexMap.reset();
        }
        // Only myCommentIndex is sent as a paging offset; the other two indexes are tracked but
        // not passed.
        dataEngine.getDynamicData(type,userId,"",indexMap.myCommentIndex,"",0)
                .subscribe(new DynamicDataObserver(this,isRefresh));
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
    }
}
