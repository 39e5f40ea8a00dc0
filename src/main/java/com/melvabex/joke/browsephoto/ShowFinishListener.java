/*
 * Once the drag view's show animation ends, asks the fragment to load its image from cache unless
 * gifFinish is set; preloadImage is ignored.
 */
package com.melvabex.joke.browsephoto;

import com.melvabex.joke.baselibrary.utils.jumpPic.DragDiootoView;

class ShowFinishListener implements DragDiootoView.OnShowFinishListener {
   final BrowsePhotosFragment fragment;

   ShowFinishListener(final BrowsePhotosFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void showFinish(DragDiootoView drag, boolean preloadImage, boolean gifFinish) {
      if (!gifFinish) {
         fragment.loadImageIfCached();
      }
   }
}
