/*
 * Handles a tap on a related-video item. It reports an analytics event that links the current and
 * chosen articles, sets the source tag, updates the analytics current page and switches the
 * fragment to the chosen article.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.recommend.RecommendVideoFragment;

class RecommendVideoClickListener implements RecommendVideoFragment.OnRecommandVideoClickListener {
  final JokeDetailFragment fragment;

  RecommendVideoClickListener(JokeDetailFragment jokeDetailFragment) {
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void clickRecommandVideoItem(JokeArticle jokeArticle, int i) {
    EventReporter.reportEvent510(this.fragment.article, jokeArticle);
    this.fragment.fromSource = "-相关推荐";
    AnalysisManager.getInstance().setCurrentPage(this.fragment.getEventTag());
    this.fragment.switchToArticle(jokeArticle);
  }
}
