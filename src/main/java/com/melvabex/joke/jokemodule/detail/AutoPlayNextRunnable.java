/*
 * Deferred form of the non-fullscreen "play next" path. When run, it sets the fragment's
 * fromSource to the same suffix AutoPlayListener.onPlayNext uses, updates the analytics page and
 * switches to the article captured at construction.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

class AutoPlayNextRunnable implements Runnable {

    final JokeDetailFragment fragment;

    final JokeArticle article;

    AutoPlayNextRunnable(JokeDetailFragment fragment, JokeArticle article) {
        this.fragment = fragment;
        this.article = article;
    }

    public void run() {
        fragment.fromSource = "-相关推荐";
        AnalysisManager.getInstance().setCurrentPage(fragment.getEventTag());
        fragment.switchToArticle(article);
    }
}
