/*
 * When the drag view finishes, tells the hosting browse activity first and then the shared static
 * Diooto.onFinishListener, passing it the fragment's dragDiootoView.
 */
package com.melvabex.joke.browsephoto;

import com.melvabex.joke.baselibrary.utils.jumpPic.Diooto;
import com.melvabex.joke.baselibrary.utils.jumpPic.DragDiootoView;

class FinishListener implements DragDiootoView.OnFinishListener {
   final BrowsePhotosFragment fragment;

   FinishListener(final BrowsePhotosFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void callFinish() {
      // The instanceof check skips the activity step for any other context, including null.
      if (fragment.getContext() instanceof BrowsePhotosActivity) {
         ((BrowsePhotosActivity)fragment.getContext()).onBrowseFinish();
      }
      if (Diooto.onFinishListener != null) {
         Diooto.onFinishListener.finish(fragment.dragDiootoView);
      }
   }
}
