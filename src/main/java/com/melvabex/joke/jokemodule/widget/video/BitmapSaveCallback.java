/*
 * Receives the bitmap from a video frame capture, writes it to a file fixed at construction and
 * reports the outcome to a save listener. The result callback gets the same File either way.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.graphics.Bitmap;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import java.io.File;

class BitmapSaveCallback implements GSYVideoShotListener {
    final MyGSYTextureView view;
    final GSYVideoShotSaveListener listener;
    final File file;

    BitmapSaveCallback(MyGSYTextureView myGSYTextureView, GSYVideoShotSaveListener gSYVideoShotListener, File file) {
        this.view = myGSYTextureView;
        this.listener = gSYVideoShotListener;
        this.file = file;
    }

    @Override
    public void getBitmap(Bitmap bitmap) {
        // A null bitmap writes nothing and reports false.
        if(bitmap == null) {
            this.listener.result(false, this.file);
        } else {
            // The bitmap is written before result(true, ...) is called, so the listener runs only
            // after saveBitmap has returned.
            FileUtils.saveBitmap(bitmap, this.file);
            this.listener.result(true, this.file);
        }

    }
}
