/*
 * Restores the arrow when a dislike popup closes, passing true to setData to undo the false that
 * showPopup sets while the popup is open.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.annotation.NonNull;
import android.widget.PopupWindow;

import com.melvabex.joke.baselibrary.widget.FollowArrowView;

class ArrowDismissListener implements PopupWindow.OnDismissListener {
    final @NonNull DislikePopupManager popupManager;
    final @NonNull FollowArrowView arrowView;

    ArrowDismissListener(@NonNull DislikePopupManager popupManager,
                         @NonNull FollowArrowView arrowView) {
        this.popupManager = popupManager;
        this.arrowView = arrowView;
    }

    @Override
    public void onDismiss() {
        arrowView.setData(true);
    }
}
