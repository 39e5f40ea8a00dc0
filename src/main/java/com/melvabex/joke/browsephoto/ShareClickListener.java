/*
 * Handles the share button by asking the current page's presenter to share the activity's
 * browsePhotoBean, then records analytics event 17 for it.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

import com.melvabex.joke.browsephoto.util.AnalyticsReporter;

class ShareClickListener implements View.OnClickListener {
   final BrowsePhotosActivity activity;

   ShareClickListener(final BrowsePhotosActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // With no current fragment the click does nothing, not even the analytics call.
      if (activity.currentFragment != null) {
         activity.currentFragment.getPresenter().share(activity.browsePhotoBean, activity);
         AnalyticsReporter.reportArticleEvent17(activity.browsePhotoBean);
      }
   }
}
