package com.melvabex.joke.postedmodule.view;

import android.content.Intent;
import android.provider.MediaStore;

import io.reactivex.functions.Consumer;

 /**
  * Opens the camera to record a video once camera and storage access are granted. The recording
  * is saved to the gallery, so the grid shows it when PostVideoFragment reloads on its next start.
  */
 class CameraPermissionConsumer implements Consumer<Boolean> {
    final PostVideoClickListener listener;

    CameraPermissionConsumer(PostVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            listener.fragment.startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
        }
    }
}
