/*
 * Presenter for the video picker. queryAllVideo hands a QueryVideoTask to RxJavaUtils, and that
 * task reads videos through the model created in start and reports back to the view.
 * processVideoWH reads size and rotation metadata from a video file and stores display dimensions
 * on the media item. The constructor calls start, so the model exists before any query.
 */
package com.melvabex.joke.postedmodule;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.RxJavaUtils;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.util.IPostVideoModel;
import com.melvabex.joke.postedmodule.util.LocalVideoModel;

public class PostVideoPresenter extends BasePresenterImpl<PostVideoContract.View> implements PostVideoContract.Presenter {
    /**
     * QueryVideoTask reads this directly; it stays null until start runs.
     */
    IPostVideoModel model;

    public PostVideoPresenter() {
        start();
    }

    @Override
    public void queryAllVideo(final Context context) {
        RxJavaUtils.createAndSubscribe(new QueryVideoTask(PostVideoPresenter.this, context));

    }

    @Override
    public UploadMediaInfo processVideoWH(UploadMediaInfo media) {

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // A bad path or missing size metadata throws, which leaves width and height untouched.
            mediaMetadataRetriever.setDataSource(media.getNativePath());
            int videoWidth = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int videoHeight = Integer.valueOf(
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Missing rotation metadata counts as 0 degrees.
            int rotateAngle = rotation == null ? 0 : Integer.valueOf(rotation);
            // A 90 or 270 degree rotation swaps the axes: a 1920x1080 file rotated 90 is stored as
            // width 1080, height 1920.
            if (rotateAngle == 90 || rotateAngle == 270) {
                media.setMediaWidth(videoHeight);
                media.setMediaHeight(videoWidth);
            } else {
                media.setMediaWidth(videoWidth);
                media.setMediaHeight(videoHeight);
            }
        } catch (Exception ex) {

        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (java.io.IOException ignored) {
                // release() declares IOException from API 29 on; nothing is left to free
            }
        }

        // Returns the same object it was given, changed in place or, on any failure, left
        // unchanged.
        return media;
    }

    @Override
    public void start() {
        model = new LocalVideoModel();
    }

    @Override
    public void destroy() {
    }

}
