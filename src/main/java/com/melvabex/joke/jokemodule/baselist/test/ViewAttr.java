/*
 * Holds four padding values for a view and carries them across an Android Parcel. writeToParcel
 * writes them as left, top, right, bottom, and the protected Parcel constructor reads them back in
 * that same order. CREATOR hands parcels to that constructor, so the write order and the read
 * order must stay in step or values land in the wrong fields.
 */
package com.melvabex.joke.jokemodule.baselist.test;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewAttr implements Parcelable {
    private int paddingBottom;
    private int paddingRight;
    private int paddingLeft;
    private int paddingTop;

    public ViewAttr() {

    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags value is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order differs from the field declaration order, and the Parcel constructor below
        // mirrors it exactly.
        parcel.writeInt(paddingLeft);
        parcel.writeInt(paddingTop);
        parcel.writeInt(paddingRight);
        parcel.writeInt(paddingBottom);
    }

    protected ViewAttr(Parcel parcel) {
        paddingLeft = parcel.readInt();
        paddingTop = parcel.readInt();
        paddingRight = parcel.readInt();
        paddingBottom = parcel.readInt();
    }

    public static final Creator<ViewAttr> CREATOR = new ViewAttrCreator();
}
