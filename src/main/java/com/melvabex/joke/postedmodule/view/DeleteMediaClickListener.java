/*
 * Empties the whole PublishMediaView when its video delete icon is tapped; the refresh that
 * follows then removes the preview child.
 */
package com.melvabex.joke.postedmodule.view;

import android.view.View;

  class DeleteMediaClickListener implements View.OnClickListener {
    final PublishMediaView mediaView;

    DeleteMediaClickListener(PublishMediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void onClick(View v) {
        mediaView.asControl().clearMedia();
    }
}
