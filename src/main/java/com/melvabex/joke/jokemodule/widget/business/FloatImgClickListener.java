/*
 * Handles a tap on the floating business image by first reporting an analytics event for the joke
 * article and then opening the business web screen for that same article.
 */
package com.melvabex.joke.jokemodule.widget.business;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.business.BusinessWebActivity;

class FloatImgClickListener implements View.OnClickListener {

    final JokeBusinessFloatImg floatImg;
    final JokeArticle joke;

    FloatImgClickListener(JokeBusinessFloatImg floatImg, JokeArticle joke) {
        this.floatImg = floatImg;
        this.joke = joke;
    }

    @Override
    public void onClick(View v) {
        EventReporter.reportEvent330(joke);
        BusinessWebActivity.start(joke);
    }
}
