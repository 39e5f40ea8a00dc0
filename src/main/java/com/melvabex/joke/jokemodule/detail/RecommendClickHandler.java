/*
 * Switches the detail page to a tapped recommendation. It tags the source, updates the analytics
 * page from the fragment's event tag and switches the article. It then turns off the player's
 * mergeAutoPlay, skipping that last step when mVideoPlayer is null.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.jokemodule.widget.recommend.RecommendView;

class RecommendClickHandler implements RecommendView.RecommendClickListener {

    final JokeDetailFragment fragment;

    RecommendClickHandler(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onRecommendClick(JokeArticle jokeArticle) {
        fragment.fromSource = "-相关推荐";
        AnalysisManager.getInstance().setCurrentPage(fragment.getEventTag());
        fragment.switchToArticle(jokeArticle);
        if (fragment.mVideoPlayer != null) {
            fragment.mVideoPlayer.mergeAutoPlay = false;
        }
    }
}
