/*
 * Toggles favorite from the share popup: it asks the popup listener for the current state, calls
 * the opposite action, mirrors the result in the favorite view's selected flag, then closes the
 * popup.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

// 收藏
class FavoriteClickListener implements View.OnClickListener {

    final SharePopup holder;

    FavoriteClickListener(SharePopup holder) {
        this.holder =holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener.isFavorite()) {
            holder.listener.cancelFavorite();
            holder.favoriteView.setSelected(false);
        } else {
            holder.listener.favorite();
            holder.favoriteView.setSelected(true);
        }
        holder.dismiss();
    }
}
