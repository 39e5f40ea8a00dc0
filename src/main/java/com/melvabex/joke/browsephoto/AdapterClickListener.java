/*
 * Forwards a click on a photo page to the adapter's photo click listener, passing the position
 * fixed at construction.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

import com.melvabex.joke.browsephoto.weiget.MyLargeImageView;

final class AdapterClickListener implements View.OnClickListener {
    final BrowsePhotoAdapter adapter;
    final int position;

    AdapterClickListener(final BrowsePhotoAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // Any view other than MyLargeImageView counts as idle, while a large image whose scroller
        // is still moving swallows the click.
        final boolean isIdle = view instanceof MyLargeImageView ? ((MyLargeImageView) view).scrollerIdle : true;
        if (isIdle && adapter.clickListener != null) {
            adapter.clickListener.onClickPhoto(position);
        }
    }
}
