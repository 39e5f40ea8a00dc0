/*
 * Supplies a placeholder drawable for a photo from the locally cached thumbnail file, if
 * FileHelper finds one for the thumb URL.
 */
package com.melvabex.joke.browsephoto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.componentservice.convert.FileHelper;

import java.io.File;

import me.panpf.sketch.SketchView;
import me.panpf.sketch.request.DisplayOptions;
import me.panpf.sketch.state.StateImage;

final class ThumbStateImage implements StateImage {
    final BrowsePhotoAdapter adapter;

    final BrowseMedia media;

    ThumbStateImage(final BrowsePhotoAdapter adapter, final BrowseMedia media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    @Nullable
    public Drawable getDrawable(@NonNull final Context context, @NonNull final SketchView sketchView, @NonNull final DisplayOptions request) {
        final File file = FileHelper.getCachedFile(media.getThumbUrl());
        // A missing cached file yields null and no placeholder; Drawable.createFromPath can also
        // return null when the file cannot be decoded.
        if (file != null) {
            return Drawable.createFromPath(file.toString());
        }
        return null;
    }
}
