/*
 * Binds the fragment's drag view and loading overlay to views found in the source layout, and
 * clears them on unbind. findRequiredViewAsType fails if either id is missing or has another type.
 */
package com.melvabex.joke.browsephoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.utils.jumpPic.DragDiootoView;

public class BrowsePhotosFragment_ViewBinding implements Unbinder {
  private BrowsePhotosFragment target;

  @UiThread
  public BrowsePhotosFragment_ViewBinding(BrowsePhotosFragment target, View source) {
    this.target = target;

    target.dragDiootoView = Utils.findRequiredViewAsType(source, R.id.dragDiootoView, "field 'dragDiootoView'", DragDiootoView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsePhotosFragment target = this.target;
    // A second unbind throws because target is nulled on the first call; clearing the fields makes
    // the fragment drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragDiootoView = null;
    target.loadingLayout = null;
  }
}
