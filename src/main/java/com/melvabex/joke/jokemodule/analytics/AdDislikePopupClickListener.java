/*
 * Opens the dislike popup for an ad when its arrow is tapped. It inflates the dislike layout, lets
 * DislikePopupManager size, place and show it, and wires the uninterested option to an
 * AdDislikeClickListener that reads this object's listener, ad id and index.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener;

class AdDislikePopupClickListener implements View.OnClickListener {
    final @NonNull DislikePopupManager popupManager;
    final @NonNull FollowArrowView arrowView;
    final @Nullable AdDislikeListener listener;
    final @Nullable String adId;
    final int index;

    AdDislikePopupClickListener(@NonNull DislikePopupManager popupManager,
                                @NonNull FollowArrowView arrowView,
                                @Nullable AdDislikeListener listener,
                                @Nullable String adId,
                                int index) {
        this.popupManager = popupManager;
        this.arrowView = arrowView;
        this.listener = listener;
        this.adId = adId;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A new view is inflated on each tap, so every popup gets fresh listeners.
        View popView = LayoutInflater.from(arrowView.getContext()).inflate(R.layout
                .joke_layout_dislike, null);
        PopupWindow window = popupManager.showPopup(arrowView, popView);

        AdDislikeClickListener adListener = new AdDislikeClickListener(this, window);

        popView.findViewById(R.id.uninterested).setOnClickListener(adListener);
        // Ads keep only the uninterested option; the author-block entry and its divider are
        // hidden.
        popView.findViewById(R.id.disauthor).setVisibility(View.GONE);
        popView.findViewById(R.id.divider).setVisibility(View.GONE);
    }
}
