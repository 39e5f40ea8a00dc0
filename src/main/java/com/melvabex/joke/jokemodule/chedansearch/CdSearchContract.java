/*
 * Contract for the search screens. The presenter adds writing a history entry and paged user
 * search to the joke list presenter. The view gets success and failure callbacks for that user
 * list, each flagged by isRefresh.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.baselist.JokeListContract;

import java.util.List;

public class CdSearchContract {

    public interface CdSearchPresenter extends JokeListContract.Presenter{

        void writeStrategyHistory(String s);

        void getSearchUserList(String searchStr, boolean isRefresh,int pageNo);

    }

    public interface View extends JokeListContract.View<CdSearchPresenter> {

        void showSearchUserListSuccess(List<UserInfo> uplist, boolean isRefresh);

        void showSearchUserListFailed(ApiError apiError,boolean isRefresh);

    }

}
