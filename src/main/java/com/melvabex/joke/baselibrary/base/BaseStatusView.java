package com.melvabex.joke.baselibrary.base;

/**
 * A view that also shows the empty and failed load states (BaseFragment implements both).
 */
public interface BaseStatusView<T> extends BaseView<T> {

    void showEmpty();

    void showLoadFailed();
}
