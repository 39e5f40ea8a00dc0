/*
 * A standalone player for ad videos that plays through a video manager looked up by the ad's URL.
 * It keeps a sharp thumbnail and a blurred copy visible while the video prepares. setUpAdVideo
 * must be called before playback, because it stores the URL that getGSYVideoManager uses to find
 * the manager.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.baselibrary.widget.gridview.RandomColorDrawable;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.jokemodule.R;

public class CustomAdVideoPlayer extends StandardGSYVideoPlayer {

    public SimpleDraweeView thumbView;
    public SimpleDraweeView blurThumbView;
    private String videoUrl;
    private String thumbUrl;

    public CustomAdVideoPlayer(Context context) {
        super(context);
    }

    public CustomAdVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomAdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_custom_ad_video_player;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        thumbView = (SimpleDraweeView) findViewById(R.id.video_thumb);
        blurThumbView = (SimpleDraweeView) findViewById(R.id.video_thumb_blur);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Keeps the thumbnail layout visible during preparation, after the base class has changed
        // the UI.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);

    }

    @Override
    protected void releaseVideos() {
        // Resets the UI to the normal state before releasing the media player of this URL's
        // manager.
        setStateAndUi(CURRENT_STATE_NORMAL);
        getGSYVideoManager().releaseMediaPlayer();
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The manager is given the application context on every lookup, not only the first one.
        MyVideoManager.getCustomManager(videoUrl).initContext(getContext().getApplicationContext());
        return MyVideoManager.getCustomManager(videoUrl);
    }

    public void setUpAdVideo(String videoUrl, String thumbUrl) {
        // Stored before setUpLazy, so every manager lookup from then on uses this URL.
        this.videoUrl = videoUrl;
        this.thumbUrl = thumbUrl;
        super.setUpLazy(videoUrl, true, null, null, null);
        // A random-colour placeholder shows until the thumbnail has loaded.
        ImageManager.createRequest(getContext())
                .setUrl(thumbUrl)
                .setPlaceholder(new RandomColorDrawable())
                .setImageView(thumbView)
                .load();
        setViewShowState(thumbView, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        JokeVideoPlayer.loadBlurImage(blurThumbView, thumbUrl, 10, 30, false);
    }

}
