/*
 * Forwards a tap on a zoomable photo view to the adapter's photo click listener with the position
 * fixed at construction; unlike the click variant, it checks no scroller state.
 */
package com.melvabex.joke.browsephoto;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import me.relex.photodraweeview.OnViewTapListener;

final class AdapterViewTapListener implements OnViewTapListener {
    final BrowsePhotoAdapter adapter;
    final int position;

    AdapterViewTapListener(final BrowsePhotoAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onViewTap(final View view, final float x, final float y) {
        // Taps are dropped when the adapter has no click listener.
        if (adapter.clickListener != null) {
            adapter.clickListener.onClickPhoto(position);
        }
    }
}
