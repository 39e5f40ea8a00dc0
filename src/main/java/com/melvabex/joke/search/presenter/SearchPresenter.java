/*
 * Presenter that loads search hot words. The constructor calls start, which gets the data engine
 * from DataEngineFactory. getSearchHotWord then sends a successful result to the attached view, or
 * shows the error message as a short toast.
 */
package com.melvabex.joke.search.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.search.SearchHotWordList;
import com.melvabex.joke.search.data.engine.DataEngineFactory;
import com.melvabex.joke.search.data.engine.SearchDataEngine;

public class SearchPresenter extends BasePresenterImpl<SearchContract.View> implements SearchContract.Presenter{

    private SearchDataEngine dataEngine;

    public SearchPresenter()
    {
        // start runs here so dataEngine is set before getSearchHotWord is called, and it stays
        // null if the factory cannot create the class.
        start();
    }

    @Override
    public void getSearchHotWord() {
        dataEngine.getSearchHotWord(new ApiServiceManager.NetCallback<SearchHotWordList>() {
            @Override
            public void onSucceed(SearchHotWordList response) {
                // getView() is read when the response arrives, so a view must still be attached at
                // that moment.
                getView().onGetSearchHotWordSuccess(response);
            }

            @Override
            public void onFailed(ApiError error) {
                // Failures reach the user only as a short toast of the error message; the view
                // gets no callback.
                showToast(error.getMessage());
            }
        });
    }

    @Override
    public void start() {
        dataEngine = DataEngineFactory.getInstance().createInstance(SearchDataEngine.class);
    }

    @Override
    public void destroy() {

    }
    private void showToast(String msg){
        ToastUtils.showShort(msg);
    }
}
