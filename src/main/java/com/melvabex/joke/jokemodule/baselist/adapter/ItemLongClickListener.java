/*
 * Leaves long presses unconsumed; returning false lets the view's other long-press handling run.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final JokeListBaseHolder holder;

    ItemLongClickListener(JokeListBaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        return false;
    }
}
