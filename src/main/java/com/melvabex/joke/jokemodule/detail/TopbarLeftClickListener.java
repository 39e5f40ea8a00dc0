/*
 * Handles the top bar back button. Inside JokeDetailActivity it goes through the activity's
 * onBackPressed; when the fragment is hosted by any other activity, it calls the fragment's
 * handleBack instead.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.baselibrary.widget.Topbar;

class TopbarLeftClickListener implements Topbar.OnClickTopbarLeftListener {

    final JokeDetailFragment fragment;

    TopbarLeftClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onClickTopbarLeft() {
        if (fragment.activity instanceof JokeDetailActivity) {
            fragment.activity.onBackPressed();
        } else {
            fragment.handleBack();
        }
    }
}
