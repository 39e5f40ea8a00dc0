/*
 * Gloading adapter that prefers views supplied by the fragment for the loading, failed and empty
 * states, falling back to the default inflated layouts when one is null or for other statuses.
 */
package com.melvabex.joke.baselibrary.base.a;

import android.view.View;

import com.billy.android.loading.Gloading;

public class CustomGloadingAdapter extends DefaultGloadingAdapter {

    private View loadingView;
    private View failView;
    private View emptyView;

    public CustomGloadingAdapter(View loadingView, View failView, View emptyView) {
        this.loadingView = loadingView;
        this.failView = failView;
        this.emptyView = emptyView;
    }

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        View tmpView = null;
        // Success and unknown statuses match no case, leaving tmpView null for the parent to fill.
        switch (status) {
            case Gloading.STATUS_LOADING:
                tmpView = loadingView;
                break;
            case Gloading.STATUS_LOAD_FAILED:
                tmpView = failView;
                break;
            case Gloading.STATUS_EMPTY_DATA:
                tmpView = emptyView;
                break;
            default:
                break;
        }
        if (tmpView == null) {
            tmpView = super.getView(holder, convertView, status);
        }
        // Only views without a listener get the no-op one, so a caller's click handler or the
        // default retry listener is kept; the gone success placeholder gets one too.
        if (tmpView != null && !tmpView.hasOnClickListeners()) {
            tmpView.setOnClickListener(new AdapterClickNoOpListener(this));
        }
        return tmpView;
    }
}
