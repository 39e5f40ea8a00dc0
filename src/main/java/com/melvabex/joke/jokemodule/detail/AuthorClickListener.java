/*
 * Opens the author's personal homepage when the author area is tapped, then reports an analytics
 * event tied to the parent article id.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class AuthorClickListener implements View.OnClickListener {
  final JokeDetailFragment fragment;

  AuthorClickListener(JokeDetailFragment jokeDetailFragment) {
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void onClick(View view) {
    // Reads the fragment's current article at click time; with no article or no author the tap
    // does nothing and no event is reported.
    if (this.fragment.article != null && this.fragment.article.getAuthor() != null) {
      UserRouter.openPersonalHomepage(this.fragment.activity, this.fragment.article.getAuthor().getUserId(), this.fragment.getEventTag());
      EventReporter.reportRecommendEvent527(this.fragment.parentArticleId, this.fragment.article);
    }
  }
}
