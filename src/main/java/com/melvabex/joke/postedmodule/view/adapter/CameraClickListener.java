/*
 * Click handler for the camera tile of the video grid: it passes the tap to the adapter's
 * listener, and does nothing while no listener is set.
 */
package com.melvabex.joke.postedmodule.view.adapter;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final PostVideoAdapter adapter;


    CameraClickListener(PostVideoAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onOpenCamera();
        }
    }
}
