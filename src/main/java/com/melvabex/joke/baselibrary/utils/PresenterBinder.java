/*
 * Links a presenter and its view in both directions and reports whether it succeeded.
 */
package com.melvabex.joke.baselibrary.utils;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.base.BaseView;

/**
 * Description: 统一绑定 View 和 Presenter
 */

public class PresenterBinder {

    public static boolean bindPresenter(BasePresenterImpl presenter, BaseView view) {
        try {
            presenter.setView(view);
            // If setView throws, this line never runs, so the view gets no presenter and false is
            // returned.
            view.setPresenter(presenter);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
