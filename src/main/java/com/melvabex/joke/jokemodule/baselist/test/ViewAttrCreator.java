/*
 * Rebuilds ViewAttr objects from a Parcel through its protected constructor and allocates typed
 * arrays of the requested length.
 */
package com.melvabex.joke.jokemodule.baselist.test;

import android.os.Parcel;
import android.os.Parcelable;

final class ViewAttrCreator implements Parcelable.Creator<ViewAttr> {

    @Override
    public ViewAttr createFromParcel(Parcel parcel) {
        return new ViewAttr(parcel);
    }

    @Override
    public ViewAttr[] newArray(int i) {
        return new ViewAttr[i];
    }
}
