/*
 * Handles the collection list opened from the detail screen. Choosing an item reports an analytics
 * event for the old and new article, sets the source tag, updates the analytics current page and
 * switches the fragment to that article; the close button dismisses the list.
 */
package com.melvabex.joke.jokemodule.detail;

import android.support.annotation.NonNull;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.merge.MergeListListener;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class MergeListListenerImpl implements MergeListListener {
  final JokeDetailFragment fragment;

  MergeListListenerImpl(JokeDetailFragment jokeDetailFragment) {
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void onArticleItemClick(@NonNull JokeArticle jokeArticle) {
    EventReporter.reportEvent510(this.fragment.article, jokeArticle);
    this.fragment.fromSource = "-合集";
    AnalysisManager.getInstance().setCurrentPage(this.fragment.getEventTag());
    this.fragment.switchToArticle(jokeArticle);
    // After the switch the player is flagged to auto-play the chosen collection item; with no
    // player this step is skipped.
    JokeVideoPlayer videoPlayer = this.fragment.mVideoPlayer;
    if (videoPlayer != null) {
      videoPlayer.mergeAutoPlay = true;
    }
  }

  @Override
  public void onJokeDetailBottomSheetDialogCloseClick() {
    if (fragment.mergeListView != null) {
      this.fragment.mergeListView.dismiss();
    }
  }
}
