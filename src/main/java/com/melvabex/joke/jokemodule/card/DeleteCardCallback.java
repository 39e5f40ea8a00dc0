/*
 * Confirm handler for the delete dialog: it keeps the chosen post and its row position and, only
 * on confirm, asks the fragment's presenter to delete it.
 */
package com.melvabex.joke.jokemodule.card;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

class DeleteCardCallback extends DialogUtils.DialogCallback {

    final CardListFragment fragment;
    final JokeArticle card;
    final int position;

    DeleteCardCallback(CardListFragment fragment, JokeArticle card, int position) {
        this.fragment = fragment;
        this.card = card;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        fragment.getPresenter().deleteCard(card, position);
    }
}
