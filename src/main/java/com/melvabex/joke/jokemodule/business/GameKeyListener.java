/*
 * Handles the Back key for the game web page: away from the home URL it reports an event and
 * reloads the home page, and on the home URL it closes the activity.
 */
package com.melvabex.joke.jokemodule.business;

import android.view.KeyEvent;
import android.view.View;

import com.melvabex.joke.jokemodule.analytics.EventReporter;

class GameKeyListener implements View.OnKeyListener {

    final GameWebActivity activity;

    GameKeyListener(GameWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // currentUrl is set in GameWebViewClient.onPageFinished, so it holds the last fully
            // loaded page.
            if (!activity.homeUrl.equals(activity.currentUrl)) {
                EventReporter.reportEvent376();
                activity.progressWebView.loadUrl(activity.homeUrl);
            } else {
                activity.finish();
            }
            // Consuming the key keeps the default back handling from also running.
            return true;
        }
        return false;
    }
}
