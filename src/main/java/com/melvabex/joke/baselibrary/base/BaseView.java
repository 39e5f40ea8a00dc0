package com.melvabex.joke.baselibrary.base;

/**
 * MVP view: receives the presenter that drives it.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
