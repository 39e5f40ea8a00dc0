/*
 * Screen that hosts a RecommendVideoFragment for one article. The article arrives as a
 * Serializable intent extra under "jokeArticle", and a new presenter is wired to the fragment once
 * it is ready.
 */
package com.melvabex.joke.jokemodule.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

public class RecommendVideoActivity extends BaseMvpActivity<RecommendVideoFragment> {
    JokeArticle article;
    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, RecommendVideoFragment fragment) {
        // The presenter and fragment are linked in both directions, so the fragment can issue
        // requests and the presenter can deliver results.
        RecommendVideoPresenter presenter = new RecommendVideoPresenter();
        fragment.setPresenter(presenter);
        presenter.setView(fragment);
    }

    @Override
    protected RecommendVideoFragment createFragment() {
        // The extra key must match the one launch() writes; a missing extra gives a null article
        // to the fragment.
        article = (JokeArticle) getIntent().getSerializableExtra("jokeArticle");
        return RecommendVideoFragment.newInstance(article);
    }

    public static void launch(Context context, JokeArticle article) {
        // A second tap inside the fast-double-click window returns without starting a second
        // screen.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, RecommendVideoActivity.class);
        intent.putExtra("jokeArticle", article);


        context.startActivity(intent);
    }
}
