/*
 * Binds a video article into a list row and drives its player for the list's auto-play logic.
 * bindArticle shows either the deleted layout or the player; for the player it releases any
 * earlier video, loads the new one and calls attachPlayer, which sizes the player and container
 * and sets the play tag, position and listeners. autoPlay starts playback when not already
 * playing, autoStop releases it, and release pauses without touching a fullscreen player. A
 * thumbnail placeholder can be inflated over the player and removed again. keepPlayer,
 * autoPlayRequested and the stored listeners are state that callers set and read between these
 * calls.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.autoplay.IAutoPlayer;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.HorizontalRecommendAdapter;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.OnAutoPlayNextListener;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.ThumbSimpleDraweeView;

/**
 * 视频区域的holder
 */
public class JokeListVideoHolder extends JokeListBaseHolder implements IAutoPlayer {

    /**
     * Copied into the player's showRecommend at the end of attachPlayer, so a change via
     * setKeepPlayer takes effect on the next attach.
     */
    private boolean keepPlayer;

    /**
     * 视频区域，占位
     */
    public View thumbPlaceHolder;

    /**
     * Bound by ButterKnife in the constructor; attachPlayer may later point this field at another
     * player instance.
     */
    @BindView(R2.id.video_player)
    public JokeVideoPlayer jokeVideoPlayer;
    @BindView(R2.id.fl_container)
    public FrameLayout video_container;
    @BindView(R2.id.ll_mergelist_enter)
    LinearLayout ll_mergelist_enter;
    @BindView(R2.id.tv_mergelist_name)
    TextView tvMergelistEnterName;
    @BindView(R2.id.tv_mergelist_chapter)
    TextView tvMergelistEnterChapter;

    /**
     * Kept so attachPlayer can give the same listeners to whichever player it attaches.
     */
    protected OnAutoPlayNextListener autoPlayNextListener;
    protected HorizontalRecommendAdapter.OnRecommendArticleClickListener recommendClickListener;
    // 是否请求过自动播放
    private boolean autoPlayRequested;

    public JokeListVideoHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    @Override
    public boolean forceAutoPlay() {
        return false;
    }

    @Override
    public void autoPlay() {
        // Recommend info is cleared first; the event report and startPlayLogic only run when the
        // player is not already in a playing state, so repeated calls neither restart nor report
        // twice.
        JokeArticle.resetRecommendInfo(joke);

        if(!jokeVideoPlayer.isInPlayingState()) {
            LogUtils.d("调用startPlayLogic：：");
            EventReporter.reportEvent250(joke);
            this.jokeVideoPlayer.startPlayLogic();
        }

    }

    @Override
    public void autoStop() {

        JokeArticle.resetRecommendInfo(joke);

        if (jokeVideoPlayer.isInPlayingState()) {
            // The player keeps running when ActivityUtils.getTopActivity() is null or a fullscreen player is showing; it
            // is only released when neither holds.
            if (ActivityUtils.getTopActivity() == null || MyVideoManager.isFullscreenShowing(ActivityUtils.getTopActivity())) {
                return;
            }
            jokeVideoPlayer.release();

        }
    }

    public void hidePlayerAndThumb(){
        // Uses INVISIBLE so the row keeps its space; the player is only hidden while it still sits
        // in this row's container.
        if(this.thumbPlaceHolder != null){
            this.thumbPlaceHolder.setVisibility(View.INVISIBLE);
        }
        if(this.jokeVideoPlayer != null && this.jokeVideoPlayer.getParent() == this.video_container){
            this.jokeVideoPlayer.setVisibility(View.INVISIBLE);

        }
    }

    public boolean isKeepPlayer() {
        return keepPlayer;
    }

    /**
     * Auto-play is allowed unless the video has reached the completion state; a deleted article
     * always returns true.
     */
    @Override
    public boolean canAutoPlay() {
        // 6：播放完成
        return joke.isDeleted()||jokeVideoPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_AUTO_COMPLETE;
    }

    public boolean isNotPlaying(){
        return !jokeVideoPlayer.isPlaying();
    }

    /**
     * 移除视频占位图
     */
    public void removeThumbPlaceHolder() {
        LogUtils.d("testVideoHolder", "removeVideoThumbPlaceHolder title : " + joke.getTextContent() + " -- code : " + this.hashCode());
        // Nulling the field makes the next showThumbPlaceHolder inflate a fresh placeholder.
        this.video_container.removeView(this.thumbPlaceHolder);
        this.thumbPlaceHolder = null;
    }

    /**
     * 显示视频占位图
     */
    public void showThumbPlaceHolder() {
        LogUtils.d("testVideoHolder", "showVideoThumbPlaceHolder title : " + joke.getTextContent() + " -- code : " + this.hashCode());
        // A placeholder is inflated only when none exists or the old one is detached; otherwise
        // the existing one is just shown again.
        if (this.thumbPlaceHolder == null || this.thumbPlaceHolder.getParent() == null) {
            this.thumbPlaceHolder = View.inflate(itemView.getContext(), R.layout.joke_item_video_thumb_play_holder, null);

            // -1, -1 are MATCH_PARENT for both sides, so the placeholder fills the container and,
            // being added last, is drawn over the player.
            this.video_container.addView(this.thumbPlaceHolder, new FrameLayout.LayoutParams(-1, -1));

            // Needs the joke field to hold an article with a video resource; the same cover is
            // loaded sharp into the thumb view and blurred into the background view.
            String thumbPath = joke.getResource().getVideo().getCover_url();
            MyLoadImageView thumbView = (MyLoadImageView) this.thumbPlaceHolder.findViewById(R.id.miv_holder_thumb);

            ImageManager.createRequest(itemView.getContext()).setUrl(thumbPath).setImageView(thumbView).load();
            SimpleDraweeView thumbBlurView = (SimpleDraweeView) this.thumbPlaceHolder.findViewById(R.id.video_thumb_blur);
            JokeVideoPlayer.loadBlurImage(thumbBlurView, thumbPath, 10, 30, false);
        }

        // Makes both placeholder and player visible, undoing hidePlayerAndThumb.
        this.thumbPlaceHolder.setVisibility(View.VISIBLE);
        if (this.jokeVideoPlayer != null) {
            this.jokeVideoPlayer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }


    @Override
    public View getPlayerView() {
        return jokeVideoPlayer;
    }

    @Override
    public void release() {
        // Any failure is caught and printed, so releasing one row never throws into its caller.
        try {
            if (jokeVideoPlayer.isInPlayingState()) {

                //当前是全屏视频的情况下，不能关闭视频播放
                if (!MyVideoManager.isFullscreenShowing(ActivityUtils.getTopActivity())) {
                    // The current listener is told of completion and then detached before the
                    // pause, so it gets no further callbacks from this manager.
                    final GSYVideoViewBridge gsyVideoManager = jokeVideoPlayer.getGSYVideoManager();
                    if (gsyVideoManager.listener() != null) {
                        gsyVideoManager.listener().onCompletion();
                    }
                    gsyVideoManager.setListener(null);
                    gsyVideoManager.pause();
                }

            } else {
                // A player not in a playing state but at state 6, the completion state also
                // checked in canAutoPlay, is reset.
                int state = jokeVideoPlayer.getCurrentState();
                // 6：播放完成
                if (state == 6) {
                    jokeVideoPlayer.onVideoReset();
                }
            }
            // Speed returns to 1.0 in every branch, including the fullscreen case where playback
            // is left running.
            jokeVideoPlayer.setUserCurrentSpeed(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnAutoPlayNextListener(OnAutoPlayNextListener listener) {
        // Stored as well as passed to the current player, because attachPlayer reapplies it to any
        // newly attached player; setOnRecommendArticleClickListener follows the same pattern.
        this.autoPlayNextListener = listener;
        this.jokeVideoPlayer.setOnAutoPlayNextListener(listener);
    }

    public void setOnRecommendArticleClickListener(HorizontalRecommendAdapter.OnRecommendArticleClickListener listener) {
        this.recommendClickListener = listener;
        this.jokeVideoPlayer.setOnHorizontalRecommendArticleClickListener(listener);
    }


    JokeListItemListener itemListener;
    /**
     * Set by bindArticle before attachPlayer, which copies it to the player.
     */
    private boolean canSaveHistory;
    /**
     * attachPlayer and resetRecommendInfo read the inherited joke field, so it must already refer
     * to this row's article before this call.
     */
    public void bindArticle(JokeArticle article, int position, JokeListItemListener itemListener, boolean canSaveHistory) {


        this.canSaveHistory = canSaveHistory;
        this.itemListener = itemListener;

        if (article.isDeleted()) {
            jokeVideoPlayer.setVisibility(View.GONE);
            video_container.setVisibility(View.GONE);
            mDeletedLayout.setVisibility(View.VISIBLE);
        } else {

            jokeVideoPlayer.setVisibility(View.VISIBLE);
            video_container.setVisibility(View.VISIBLE);
            mDeletedLayout.setVisibility(View.GONE);



            MediaResource.VideoItem videoItem = article.getResource().getVideo();

            // A non-null videoBean means the player still holds an earlier video, which is
            // released before the new one is loaded.
            if (jokeVideoPlayer.videoBean != null) {
                jokeVideoPlayer.release();
            }

            JokeArticle.resetRecommendInfo(this.joke);

            // Only a player still inside this row's container is reloaded and reattached; a player
            // moved elsewhere is left as it is.
            if (this.jokeVideoPlayer != null && this.jokeVideoPlayer.getParent() == this.video_container) {
                jokeVideoPlayer.removeTextureViews();
                this.jokeVideoPlayer.loadVideoBean(videoItem, article);
                attachPlayer(this.jokeVideoPlayer);
            }

            // Drops any placeholder from an earlier bind so the freshly loaded player shows.
            removeThumbPlaceHolder();

            //合集入口
            if (article.collection != null) {

                // For example, with maxCollectionIndex 12 the chapter text reads 更新至12集 >; the
                // click listener captures this bind's article and position.
                ll_mergelist_enter.setVisibility(View.VISIBLE);
                tvMergelistEnterName.setText(article.collection.title);
                tvMergelistEnterChapter.setText("更新至" + article.collection.maxCollectionIndex + "集 >");

                ll_mergelist_enter.setOnClickListener(new MergeEnterClickListener(this, itemListener, article, position));
            } else {
                ll_mergelist_enter.setVisibility(View.GONE);
            }
        }
    }

    public void setKeepPlayer(boolean keepPlayer) {
        this.keepPlayer = keepPlayer;
    }

    public void setAutoPlayNextEnabled(boolean enabled) {
        // Does nothing when there is no player or no auto-next view.
        if (jokeVideoPlayer != null && jokeVideoPlayer.getAutoPlayNextView() != null) {
            jokeVideoPlayer.getAutoPlayNextView().setAutoNextEnable(enabled);
        }
    }

    /**
     * @param player 将播放器添加到当前的holder里一边继续播放，或者全屏播放返回的时候，需要将全屏状态的播放器添加到做操操作区域
     */
    public void attachPlayer(JokeVideoPlayer player) {
        // Replaces the holder's player reference, so every later call on this holder acts on the
        // attached player.
        this.jokeVideoPlayer = player;
        this.jokeVideoPlayer.normalPlayUiState = "列表播放";

        // Size and play tag come from the joke field's video, not from the player's own bean.
        MediaResource.VideoItem videoItem = joke.getResource().getVideo();

        setPlayerSize(videoItem);

        this.jokeVideoPlayer.setSpeedFlagMerginTop(SizeUtils.dp2px(14.0f));
        ((ThumbSimpleDraweeView) this.jokeVideoPlayer.thumbView).setSupportOutBond(false);
        // The MP4 URL serves as the player's play tag and position identifies the row.
        player.setPlayTag(videoItem.getUrls().getMp4());
        player.setPlayPosition(position);
        player.setCanSaveHistory(canSaveHistory);

        // New listeners bound to this holder replace whatever the player carried from where it was
        // attached before.
        player.getFullscreenButton().setOnClickListener(new VideoFullScreenClickListener(this));
        player.setCompleteShareClickListener(new VideoShareClickListener(this));
        player.setOnVideoPlayAttentionCompleteListener(new VideoAttentionCompleteListener(this));


        //推荐item点击和自动下一个
        player.setOnHorizontalRecommendArticleClickListener(this.recommendClickListener);
        player.setOnAutoPlayNextListener(this.autoPlayNextListener);

        // Any pending next play is cancelled, and the auto-next view is left disabled with
        // play-next set.
        player.getAutoPlayNextView().cancelNextPlay();
        player.setControlListener(null);
        if (player.getAutoPlayNextView() != null) {
            player.getAutoPlayNextView().setAutoNextEnable(false);
            player.getAutoPlayNextView().setPlayNext(true);
        }

        if (player.personalAdView != null) {
            player.personalAdView.setEnabled(true);
        }
        this.jokeVideoPlayer.showRecommend = keepPlayer;
    }

    /**
     * Width is the screen width, or the screen height while fullscreen shows. A 1280x720 video on
     * a 1080-wide screen gets 720/1280*1080 = 607; a vertical video gets 1080*1.12 = 1209.
     */
    private void setPlayerSize(MediaResource.VideoItem videoItem) {
        int videoWidth;
        // The item view's context must be an Activity, because of the cast.
        if(MyVideoManager.isFullscreenShowing((Activity) itemView.getContext())){
            videoWidth = ScreenUtils.getScreenHeight();
        }else{
            videoWidth = ScreenUtils.getScreenWidth();
        }
        int videoHeight;
        if (videoItem.isVerticalVideo()) {
            videoHeight = (int) ((float) videoWidth * 1.12f);
        } else {
            videoHeight = (int) (1.0f * videoItem.getH() / videoItem.getW() * videoWidth);
        }


        ViewGroup.LayoutParams jokeVideoPlayerParams = this.jokeVideoPlayer.getLayoutParams();
        jokeVideoPlayerParams.width = videoWidth;
        jokeVideoPlayerParams.height = videoHeight;
        this.jokeVideoPlayer.setLayoutParams(jokeVideoPlayerParams);

        // The inner content layout is set to MATCH_PARENT so it fills the resized player.
        ViewGroup.LayoutParams layoutParams = this.jokeVideoPlayer.allContentLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The container gets the same size so the placeholder and the player line up.
        ViewGroup.LayoutParams containerParams = this.video_container.getLayoutParams();
        containerParams.width = videoWidth;
        containerParams.height = videoHeight;
        video_container.setLayoutParams(containerParams);

    }

    @Override
    public void updateFollowStatus(UserInfo userInfo) {
        // The status is forwarded to the player only when the user is the author of the article
        // the player holds; the base update always runs afterwards.
        JokeArticle currentArticle = jokeVideoPlayer.article;
        if (currentArticle != null && userInfo != null) {
            UserInfo author = currentArticle.getAuthor();
            if (author != null && !TextUtils.isEmpty(author.getUserId()) && author.getUserId().equals(userInfo.getUserId())) {
                jokeVideoPlayer.onResult(userInfo.getFollowStatus());
            }
        }
        super.updateFollowStatus(userInfo);
    }

    public boolean isAutoPlayRequested() {
        return autoPlayRequested;
    }

    public void setAutoPlayRequested(boolean autoPlayRequested) {
        this.autoPlayRequested = autoPlayRequested;
    }
}
