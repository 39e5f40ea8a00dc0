/*
 * Handles a click by opening the merge list dialog and then hiding all of the player's control
 * widgets.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

class HideWidgetClickListener implements View.OnClickListener {

    final JokeVideoPlayer player;

    HideWidgetClickListener(JokeVideoPlayer video) {
        this.player = video;
    }

    @Override
    public void onClick(View v) {
        player.showMergeListDialog();
        player.hideAllWidget();
    }
}
