/*
 * Rebuilds Config objects from a Parcel through Config's Parcel constructor, and creates
 * null-filled Config arrays of the requested size.
 */
package com.melvabex.joke.componentservice.db.table;

import android.os.Parcel;
import android.os.Parcelable;

final class ConfigCreator implements Parcelable.Creator<Config> {
    @Override
    public Config createFromParcel(Parcel source) {
        return new Config(source);
    }

    @Override
    public Config[] newArray(int size) {
        return new Config[size];
    }

}
