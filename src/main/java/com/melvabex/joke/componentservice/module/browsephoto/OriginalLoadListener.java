/*
 * Loads the full URL of the media item at the given position into the viewer's big image; the
 * position must be a valid index into the media list.
 */
package com.melvabex.joke.componentservice.module.browsephoto;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.baselibrary.utils.jumpPic.Diooto;

import me.panpf.sketch.SketchImageView;

final class OriginalLoadListener implements Diooto.OnLoadPhotoBeforeShowBigImageListener {
    /**
     * Kept by reference, so later changes the caller makes to this BrowseInfo are seen when
     * loadView runs.
     */
    final BrowseInfo browseParams;

    OriginalLoadListener(BrowseInfo browseParams) {
        this.browseParams = browseParams;
    }

    @Override
    public void loadView(SketchImageView bigImage, int position) {
        BrowseMedia browseMedia = browseParams.getBrowseMediaList().get(position);
        bigImage.displayImage(browseMedia.getUrl());
    }
}
