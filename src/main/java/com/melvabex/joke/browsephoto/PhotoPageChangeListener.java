/*
 * Keeps the activity's selected position and page counter in step with the pager.
 */
package com.melvabex.joke.browsephoto;

import android.support.v4.view.ViewPager;

final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final BrowsePhotosActivity activity;

    PhotoPageChangeListener(final BrowsePhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        activity.clickPhotoPosition = position;
        // Positions are zero-based, so the label adds one: selecting position 2 of 5 items shows
        // 3/5.
        activity.tv_pageNumber.setText((position + 1) + "/" + activity.browsePhotoBean
                .getBrowseMediaList().size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
