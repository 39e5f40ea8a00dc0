/*
 * Comment row that shows a video player in place of the image grid and takes part in list
 * auto-play through IAutoPlayer. Binding fills in the text, sizes the player to the screen width
 * from the video's dimensions, and loads the video with its fullscreen button hidden and its
 * fullscreen and share listeners attached. Auto-play starts only an idle player, and an
 * auto-completed video is not auto-played again. Stopping and releasing do nothing while
 * fullscreen playback shows on the top activity.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.baselist.autoplay.IAutoPlayer;
import com.melvabex.joke.jokemodule.widget.video.MyCommentVideoPlayer;

public class MyCommentVideoHolder extends MyCommentHolder implements IAutoPlayer {

    @BindView(R2.id.video_player)
    MyCommentVideoPlayer videoPlayer;

    public MyCommentVideoHolder(View itemView) {
        super(itemView);
        // Both holder types inflate the same layout, so this holder turns the player on and the
        // image grid off; history saving is disabled from the start.
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setCanSaveHistory(false);
        imageGridView.setVisibility(View.GONE);
    }

    @Override
    protected void bindContent(CommentDetail item, MyCommentHolder holder) {
        String content = item.content;
        MediaResource.VideoItem video = item.resource.getVideo();
        // Empty or null content hides the text view instead of leaving text from a recycled row.
        if(!TextUtils.isEmpty(content)){
            holder.tvPublishedContent.setText(content);
            holder.tvPublishedContent.setVisibility(View.VISIBLE);
        }else{
            holder.tvPublishedContent.setVisibility(View.GONE);
        }
        // With no video, the player is left as it was.
        if(ObjectUtils.isNotEmpty(video)){
            // release() runs whenever a bean is already set, so a recycled holder drops the
            // previous state before the new video is loaded; the video is loaded, resized,
            // released, reconfigured and loaded again.
            if(videoPlayer.videoBean != null){
                videoPlayer.release();
            }
            videoPlayer.loadVideoBean(video,null);
            adjustVideoSize(video);
            if(videoPlayer.videoBean != null){
                videoPlayer.release();
            }
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            // The play tag is the video's mp4 URL, the same value MyCommentAdapter.getVideoUrl
            // returns for this row.
            videoPlayer.setPlayTag(video.getUrls().getMp4());
            videoPlayer.setCanSaveHistory(false);
            videoPlayer.removeTextureViews();
            // 43dp, converted to pixels for the current screen density.
            videoPlayer.setSpeedFlagMerginTop(SizeUtils.dp2px(43.0F));
            videoPlayer.loadVideoBean(video,null);
            videoPlayer.getFullscreenButton().setOnClickListener(new MyCommentVideoClickListener(MyCommentVideoHolder.this));

            videoPlayer.setCompleteShareClickListener(new MyCommentShareClickListener(MyCommentVideoHolder.this,item,holder));

        }
    }

    @Override
    public void autoPlay() {
        // Starting only when not already playing keeps repeated auto-play checks from restarting a
        // running video.
        if (!videoPlayer.isInPlayingState()) {
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    public void autoStop() {
        // Requires a non-null top activity before asking whether it shows fullscreen playback, so
        // a row that leaves the window while fullscreen keeps playing.
        if (videoPlayer.isInPlayingState() && ActivityUtils.getTopActivity() != null
                && !MyVideoManager.isFullscreenShowing(ActivityUtils.getTopActivity())) {
            videoPlayer.release();
        }
    }

    @Override
    public boolean canAutoPlay() {
        // A video that has played to the end is not auto-played again until it is reset; every
        // other state, including playing, allows it.
        return videoPlayer.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE;
    }

    @Override
    public boolean forceAutoPlay() {
        return false;
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public View getPlayerView() {
        return videoPlayer;
    }

    @Override
    public void release() {
        // A playing video outside fullscreen gets its completion callback fired, its manager
        // listener cleared and the manager paused. An auto-completed video is reset instead. Other
        // states, and playback while fullscreen shows, are left alone, and any exception is
        // printed and swallowed.
        try {
            if (videoPlayer.isInPlayingState()) {
                if (!MyVideoManager.isFullscreenShowing(ActivityUtils.getTopActivity())) {
                    GSYVideoViewBridge manager = videoPlayer.getGSYVideoManager();
                    if (manager.listener() != null) {
                        manager.listener().onCompletion();
                    }

                    // The listener is cleared after onCompletion and before pause, so the pause is
                    // not reported to the old listener.
                    manager.setListener(null);
                    manager.pause();
                }
            } else if (videoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                videoPlayer.onVideoReset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void adjustVideoSize(MediaResource.VideoItem video) {
        int width = ScreenUtils.getScreenWidth();
        int height;
        // Videos taller than wide get a square box, and all others keep their aspect ratio at full
        // screen width. For example, at width 1080 a 1280x720 video gives ratio 0.5625 and height
        // 607 after the int cast, while 720x1280 gives 1080x1080. A 0x0 video gives NaN, which the
        // cast turns into height 0.
        if (video.getH() > video.getW()) {
            height = width;
        } else {
            float ratio = (video.getH() * 1f) / video.getW();
            height = (int) (ratio * width);
        }

        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        params.width = width;
        params.height = height;
        videoPlayer.setLayoutParams(params);
    }

}
