/*
 * Presenter base that holds the view it drives; getView returns null until setView is called.
 */
package com.melvabex.joke.baselibrary.base;

public abstract class BasePresenterImpl<V extends BaseView<? extends BasePresenter>> implements BasePresenter {

    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
