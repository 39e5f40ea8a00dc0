/*
 * Pairs the search screen's view and presenter interfaces: the view calls getSearchHotWord on the
 * presenter, and the presenter returns the loaded list through onGetSearchHotWordSuccess.
 */
package com.melvabex.joke.search.presenter;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.module.search.SearchHotWordList;

/**
 *  其中包含了View应该具有的行为（可被presenter调用执行），以及Presenter应该具有的行为（可被view主动调用）
 */

public class SearchContract {

    public interface View extends BaseView<Presenter> {


        void onGetSearchHotWordSuccess(SearchHotWordList searchHotWordList);
    }

    public interface Presenter extends BasePresenter  {

        void getSearchHotWord();
    }
}
