package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

/**
 * Opens the holder's dislike dialog on click.
 */
class CustomAdClickListener implements View.OnClickListener {
    final CustomAdViewHolder holder;

    CustomAdClickListener(CustomAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.showDislikeDialog();
    }
}
