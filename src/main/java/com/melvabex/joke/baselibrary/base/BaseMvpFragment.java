package com.melvabex.joke.baselibrary.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Presenter fragment that keeps its presenter in mPresenter, reads its arguments in initValues and
 * reloads through onLoadRetry.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends PresenterFragment<P> {

    protected P mPresenter;

    @Override
    public void setPresenter(P presenter) {
        super.setPresenter(presenter);
        mPresenter = presenter;
    }

    public abstract void initValues(@Nullable Bundle arguments);

    @Override
    public void initData(Bundle bundle) {
        initValues(bundle);
    }

    @Override
    protected void onReload() {
        onLoadRetry();
    }

    protected void onLoadRetry() {
    }

    public String getCurrentPageName() {
        return getClass().getSimpleName();
    }
}
