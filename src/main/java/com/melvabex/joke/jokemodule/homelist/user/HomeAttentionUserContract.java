/*
 * Pairs the view and presenter interfaces of the home attention-user list; the fragment implements
 * View and HomeAttentionUserPresenter implements Presenter.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseStatusView;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;

import java.util.List;

public class HomeAttentionUserContract {

    interface View extends BaseStatusView<Presenter> {

        /**
         * True selects the has-attention tip, false the text for having followed no one.
         */
        void changeHeaderTips(boolean hasAttentionUser);

        void fillData(List<ArticleListBean> list);

        void finishLoadingAnim();
    }

    interface Presenter extends BasePresenter {

        void hasAttentionUser();

        void loadData();
    }
}
