package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

/**
 * Likewise opens the holder's dislike dialog when clicked.
 */
class CustomAdQuaternaryClickListener implements View.OnClickListener {
    final CustomAdViewHolder holder;

    CustomAdQuaternaryClickListener(CustomAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.showDislikeDialog();
    }
}
