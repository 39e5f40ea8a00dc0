/*
 * The confirm handler for the cancel-collect dialog. It holds the fragment, article and row
 * position, and on confirm asks the fragment's presenter to cancel that collect.
 */
package com.melvabex.joke.jokemodule.collect;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

class CancelCollectConfirmListener extends DialogUtils.DialogCallback {
    final CollectListFragment fragment;
    final JokeArticle article;
    final int position;

    CancelCollectConfirmListener(CollectListFragment fragment, JokeArticle article, int position) {
        this.fragment = fragment;
        this.article = article;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.getPresenter().cancelCollect(article, position);
    }
}
