package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

/**
 * Also opens the holder's dislike dialog, the same as the other listeners.
 */
class CustomAdSecondaryClickListener implements View.OnClickListener {
    final CustomAdViewHolder holder;

    CustomAdSecondaryClickListener(CustomAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.showDislikeDialog();
    }
}
