/*
 * Stand-in for PhotoDraweeView (me.relex:photodraweeview, not served on Maven Central): told of a single tap on
 * the photo, with its position in the view.
 */
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
