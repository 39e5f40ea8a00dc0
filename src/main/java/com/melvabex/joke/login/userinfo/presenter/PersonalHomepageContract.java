/*
 * Empty View and Presenter pair that ties the personal homepage screen to its presenter through
 * the base MVP interfaces.
 */
package com.melvabex.joke.login.userinfo.presenter;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;

/**
 * Personal homepage screen and its presenter.
 */
public interface PersonalHomepageContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
