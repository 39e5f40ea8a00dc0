/*
 * Rebuilds NoPreloadViewPager.SavedState objects from a Parcel, passing on the supplied class
 * loader, and creates typed arrays of them as the Parcelable creator contract requires.
 */
package com.melvabex.joke.browsephoto.weiget;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<NoPreloadViewPager.SavedState> {
    @Override
    public NoPreloadViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new NoPreloadViewPager.SavedState(in, loader);
    }

    @Override
    public NoPreloadViewPager.SavedState[] newArray(int size) {
        return new NoPreloadViewPager.SavedState[size];
    }

}
