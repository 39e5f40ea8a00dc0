/*
 * Handles a tap on the uninterested option of an ad's dislike popup. It notifies the ad's dislike
 * listener when one was given, reports a dislike event with the ad id and index taken from the
 * popup listener, shows a short toast and closes the popup.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener;

class AdDislikeClickListener implements View.OnClickListener {
    final @NonNull AdDislikePopupClickListener adMenu;
    final PopupWindow window;

    AdDislikeClickListener(@NonNull AdDislikePopupClickListener adMenu, PopupWindow window) {
        this.adMenu = adMenu;
        this.window = window;
    }
    @Override
    public void onClick(View view) {
        AdDislikeListener listener = adMenu.listener;
        if (listener != null) {
            listener.adDislike();
        }
        EventReporter.reportAdDislikeEvent310(adMenu.adId, "", adMenu.index, "");
        ToastUtils.showShort(StringUtils.getString(R.string.joke_dislike_tip));
        // The window may be null, in which case dismissal is skipped.
        if (window != null) {
            window.dismiss();
        }
    }
}
