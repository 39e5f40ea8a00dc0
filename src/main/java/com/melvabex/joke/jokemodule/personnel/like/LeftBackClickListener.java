/*
 * Routes the top bar's left-button tap to the activity's back handling; JokeLikeListActivity
 * installs it once its fragment is ready.
 */
package com.melvabex.joke.jokemodule.personnel.like;

import com.melvabex.joke.baselibrary.widget.Topbar;

class LeftBackClickListener implements Topbar.OnClickTopbarLeftListener {

    final JokeLikeListActivity activity;

    LeftBackClickListener(JokeLikeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickTopbarLeft() {
        activity.onBackPressed();
    }

}
