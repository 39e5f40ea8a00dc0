/*
 * Empty MVP contract pairing a View and a Presenter interface. Neither adds anything beyond
 * BaseView and BasePresenter.
 */
package com.melvabex.joke.streamapp.main;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;

/**
 * 主页外壳：View 为 MainFragment，Presenter 为 MainPresenter
 */
public class MainContract {

    public interface View extends BaseView<Presenter> {
    }

    public interface Presenter extends BasePresenter {
    }
}
