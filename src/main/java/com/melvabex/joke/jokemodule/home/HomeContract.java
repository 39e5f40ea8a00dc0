/*
 * Declares the presenter/view pair for the home screen. The presenter is asked to request
 * categories, optionally rebuilding tabs, or to fill cached ones, and the view receives a category
 * list through initTabTitle.
 */
package com.melvabex.joke.jokemodule.home;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.db.table.JokeCategory;

import java.util.List;

public class HomeContract {
    public interface Presenter extends BasePresenter{
        void requestJokeCategory(boolean shouldInitTabs);
        void fillCachedJokeCategory();
    }

    public interface View extends BaseView<Presenter>{
        void initTabTitle(List<JokeCategory> categories);
    }
}
