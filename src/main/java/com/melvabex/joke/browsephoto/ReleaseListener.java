/*
 * Receives release events from the drag view for a fragment but does nothing with them, so letting
 * go has no effect here.
 */
package com.melvabex.joke.browsephoto;

import com.melvabex.joke.baselibrary.utils.jumpPic.DragDiootoView;

class ReleaseListener implements DragDiootoView.OnReleaseListener {
   final BrowsePhotosFragment fragment;

   ReleaseListener(final BrowsePhotosFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRelease(boolean xState, boolean yState) {

   }
}
