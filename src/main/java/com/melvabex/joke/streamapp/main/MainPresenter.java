/*
 * Presenter for the main view contract; both lifecycle hooks, start and destroy, are empty.
 */
package com.melvabex.joke.streamapp.main;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;

public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter {

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }
}
