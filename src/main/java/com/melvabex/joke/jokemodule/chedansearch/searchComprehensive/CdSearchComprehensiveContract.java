/*
 * Declares the view and presenter interfaces for the comprehensive search screen on top of the
 * shared joke list contract. The presenter fetches a page of matching users and reports search
 * text, and the view receives the user list or the error.
 */
package com.melvabex.joke.jokemodule.chedansearch.searchComprehensive;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.baselist.JokeListContract;

import java.util.List;

public class CdSearchComprehensiveContract {

    public static interface View extends JokeListContract.View<CdSearchComprehensivePresenter> {

        /**
         * 获取搜索综合界面用户列表失败
         */
        void showSearchComprehensiveUserListFail(ApiError error);

        /**
         * 获取搜索综合界面用户列表成功
         */
        void showSearchComprehensiveUserListSuccess(List<UserInfo> users);

    }

    public static interface CdSearchComprehensivePresenter extends JokeListContract.Presenter {

        /**
         * 获取搜索综合界面用户列表
         */
        void getSearchComprehensiveUserList(String searchKeyword, boolean isRefresh, int pageIndex);

        /**
         * 上报搜索内容
         */
        void writeStrategyHistory(String content);
    }

}
