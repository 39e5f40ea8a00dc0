/*
 * Runnable that BaseDiscoverFragment posts from initData. It shows the loading state and then asks
 * the presenter for the first page, with lastId -1 and refresh set. The presenter is cast because
 * the fragment is held as a raw type.
 */
package com.melvabex.discovermodule.view;

import com.melvabex.discovermodule.BaseDiscoverContract;

class InitialLoadTask implements Runnable {
    final BaseDiscoverFragment fragment;

    InitialLoadTask(BaseDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showLoading();
        ((BaseDiscoverContract.Presenter)fragment.getPresenter()).loadData(-1, true);
    }
}
