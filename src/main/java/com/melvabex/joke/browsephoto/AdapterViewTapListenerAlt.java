/*
 * Same tap forwarding as the other view-tap listener, reporting the stored page position to the
 * adapter's photo click listener, here without an API-level annotation on the callback.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

import me.relex.photodraweeview.OnViewTapListener;

final class AdapterViewTapListenerAlt implements OnViewTapListener {
    final BrowsePhotoAdapter adapter;
    final int position;

    AdapterViewTapListenerAlt(final BrowsePhotoAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onViewTap(final View view, final float x, final float y) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClickPhoto(position);
        }
    }
}
