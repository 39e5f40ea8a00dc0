package com.melvabex.joke.baselibrary.base.loading;

import android.view.View;

import com.billy.android.loading.Gloading;
import com.melvabex.joke.baselibrary.base.a.CustomGloadingAdapter;
import com.melvabex.joke.baselibrary.utils.NetworkTypeUtil;

/**
 * Activity loading states: the activity's error and empty views, and its no-network view when a
 * load fails while offline; the default views where the activity gives none.
 */
public class LoadingStatusAdapter extends CustomGloadingAdapter {

    private final View noNetworkView;

    public LoadingStatusAdapter(View noNetworkView, View errorView, View emptyView) {
        super(null, errorView, emptyView);
        this.noNetworkView = noNetworkView;
    }

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        if (status == Gloading.STATUS_LOAD_FAILED && noNetworkView != null && NetworkTypeUtil.isOffline()) {
            return noNetworkView;
        }
        return super.getView(holder, convertView, status);
    }
}
