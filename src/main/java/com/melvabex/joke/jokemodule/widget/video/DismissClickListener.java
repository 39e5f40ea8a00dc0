/*
 * Dialog button handler that closes its own dialog and does nothing else, whichever button index
 * is passed.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final JokeVideoPlayer player;

    DismissClickListener(JokeVideoPlayer jokeVideoPlayer) {
        this.player = jokeVideoPlayer;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
