/*
 * Pairs the attention-more view and presenter: getKOLArticles loads lists by ID, and the view gets
 * success with the list or failure, both carrying the isMore page flag.
 */
package com.melvabex.joke.jokemodule.attention_more;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;

import java.util.List;

public interface AttentionMoreContract {

    interface View extends BaseView<Presenter> {

        void onGetKOLArticlesSuccess(boolean isMore, List<ArticleListBean> articleListBeanList);

        void onGetKOLArticlesFailed(boolean isMore);

    }

    interface Presenter extends BasePresenter {

        void getKOLArticles(Long id, boolean isMore);


    }

}
