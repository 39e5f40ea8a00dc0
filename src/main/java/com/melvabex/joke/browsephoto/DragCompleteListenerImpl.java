/*
 * When a drag on the DragDiootoView finishes, shows the host activity's bottom indicator again.
 * Nothing happens once the fragment has no activity.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.DragDiootoView;

class DragCompleteListenerImpl implements DragDiootoView.OnDragCompleteLinstenter {
    final BrowsePhotosFragment fragment;

    DragCompleteListenerImpl(BrowsePhotosFragment browsePhotosFragment) {
        this.fragment = browsePhotosFragment;
    }

    @Override
    public void onDragComplete() {
        // The cast requires the fragment to be hosted by BrowsePhotosActivity.
        BrowsePhotosActivity activity = (BrowsePhotosActivity) fragment.getActivity();
        if (activity != null) {
            activity.ll_bottom_indicator.setVisibility(View.VISIBLE);
        }
    }
}
