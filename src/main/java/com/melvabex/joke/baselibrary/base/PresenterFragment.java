/*
 * Fragment holding a presenter that is set from outside through setPresenter; after the base
 * onDestroy it calls destroy on it, and getPresenter returns null until one is set.
 */
package com.melvabex.joke.baselibrary.base;

public abstract class PresenterFragment<T extends BasePresenter> extends BaseFragment implements BaseView<T> {

    private T presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    public T getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }
}
