package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

/**
 * Opens the dislike dialog, identical to the other custom-ad listeners.
 */
class CustomAdTertiaryClickListener implements View.OnClickListener {
    final CustomAdViewHolder holder;

    CustomAdTertiaryClickListener(CustomAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.showDislikeDialog();
    }
}
