/*
 * Builds one browse fragment per origin model for the photo pager, choosing the URL by media type,
 * and records each created fragment in the activity. getCount uses contentViewOriginModels while
 * getItem indexes the media list, so both lists must have the same length.
 */
package com.melvabex.joke.browsephoto;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.baselibrary.utils.jumpPic.ViewOriginModel;

final class PhotosPagerAdapter extends FragmentStatePagerAdapter {
    final BrowsePhotosActivity activity;

    PhotosPagerAdapter(final BrowsePhotosActivity activity, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.contentViewOriginModels.size();
    }

    @Override
    public Fragment getItem(final int position) {
        final String url;
        // GIFs load from their download URL, and other media from the display URL.
        if(activity.browsePhotoBean.getBrowseMediaList().get(position).getType() == BrowseMedia.GIF) {
            url = activity.browsePhotoBean.getBrowseMediaList().get(position).getDownLoadUrl();
        } else {
            url = activity.browsePhotoBean.getBrowseMediaList().get(position).getUrl();
        }
        final int type = activity.ditoBean.getType();
        // A single-item browser always marks its only page as current; otherwise only the page
        // matching the position in ditoBean is marked current.
        final boolean isCurrent = activity.contentViewOriginModels.size() == 1 || activity.ditoBean.getPosition() == position;
        final ViewOriginModel contentViewOriginModel = activity.contentViewOriginModels.get(position);
        final boolean isLongPic = activity.browsePhotoBean.getBrowseMediaList().get(position).getType() == BrowseMedia.LONG_PIC.intValue();
        activity.currentFragment = BrowsePhotosFragment.newInstance(url, position, type, isCurrent, contentViewOriginModel, isLongPic, activity.browsePhotoBean, activity.jokeArticle);
        // fragments is padded with nulls until position is a valid index; for example, a list of
        // size 1 and position 3 gets three nulls appended before the set.
        while (activity.fragments.size() <= position) {
            activity.fragments.add(null);
        }
        activity.fragments.set(position, activity.currentFragment);
        return activity.currentFragment;
    }
}
