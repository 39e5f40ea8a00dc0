/*
 * Click handler for an attention-more card. It opens the joke detail screen for the card's
 * article, then reports the click with that article.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

/**
 * 关注更多卡片布局点击监听
 */
class CardClickListener implements View.OnClickListener {

    final AttentionCardAdapter cardAdapter;
    final JokeArticle article;
    final AttentionCardAdapter.Holder holder;

    CardClickListener(AttentionCardAdapter cardAdapter, JokeArticle article, AttentionCardAdapter.Holder holder) {
        this.cardAdapter = cardAdapter;
        this.article = article;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        JokeDetailArguments arguments = new JokeDetailArguments()
                .setJokeId(article.getArticleId());
        // The context is taken from the holder's linearLayout view.
        JokeNavigator.openJokeDetail(holder.linearLayout.getContext(), arguments);
        EventReporter.reportEvent542(article);
    }
}
