package com.melvabex.joke.baselibrary.base;

/**
 * Presenter base that keeps its view in mView as well.
 */
public abstract class BaseMvpPresenter<V extends BaseView<? extends BasePresenter>> extends BasePresenterImpl<V> {

    public V mView;

    @Override
    public void setView(V view) {
        super.setView(view);
        mView = view;
    }
}
