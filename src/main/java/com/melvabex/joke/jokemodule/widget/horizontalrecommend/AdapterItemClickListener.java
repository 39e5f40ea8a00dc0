/*
 * Handles a tap on one recommended article in the horizontal list. It reports an analytics event
 * that pairs the player's current article with the tapped one, then passes the tapped article and
 * the player to the adapter's listener.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class AdapterItemClickListener implements View.OnClickListener {
    final HorizontalRecommendAdapter adapter ;
    final JokeArticle article;

    AdapterItemClickListener(HorizontalRecommendAdapter adapter, JokeArticle article) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public void onClick(View v) {
        EventReporter.reportEvent494(adapter.videoPlayer.article, article);
        // The listener is read at tap time, so one set on the adapter after this object was built
        // still receives the click.
        HorizontalRecommendAdapter.OnRecommendArticleClickListener listener = adapter.articleClickListener;
        if (null != listener) {
            listener.onClick(article, adapter.videoPlayer);
        }
    }
}
