/*
 * Hides the browse screen's bottom indicator whenever the photo view reports a drag, reaching the
 * activity through the stored fragment.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.DragDiootoView;

class DragListener implements DragDiootoView.OnDragListener {
   final BrowsePhotosFragment fragment;

   DragListener(final BrowsePhotosFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDrag(DragDiootoView drag, float xMovePercent, float yMovePercent) {
      BrowsePhotosActivity activity = ((BrowsePhotosActivity)fragment.getActivity());
      // Null when the fragment is detached; the drag percentages are not used.
      if (activity != null) {
         activity.ll_bottom_indicator.setVisibility(View.GONE);
      }
   }
}
