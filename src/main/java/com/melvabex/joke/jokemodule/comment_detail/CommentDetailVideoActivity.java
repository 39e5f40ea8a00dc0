/*
 * Plays one comment video on a full-screen page and passes playback state between this page and
 * the player that opened it. startWithPlayer puts the video item and a key in an Intent, saves the
 * calling player in the VideoSwitchUtil instance for that key, and starts this activity from the
 * top activity; start does the same with no player and a random key. initData and onNewIntent both
 * read the intent and then call playVideo. On finishing, onPause copies the state back to the
 * saved player or, if there is none, completes all playback.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.VideoSwitchUtil;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.widget.video.CommentSingleVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.UUID;

import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/commentDetailVideoActivity", desc = "评论详情页视频播放")
public class CommentDetailVideoActivity extends BaseActivity {

    /**
     * Intent extra keys that startWithPlayer writes and readIntent reads, so both sides must use
     * these same constants.
     */
    private static String JOKE_MEDIA_KEY = "jokeMedia";
    private static String HASH_CODE_KEY = "hashCode";

    /**
     * Static so that isLaunching works before any instance exists. startWithPlayer sets it to true
     * and getLayoutId clears it.
     */
    private static boolean launching = false;

    public static boolean isLaunching() {
        return launching;
    }

    @BindView(R2.id.ll_root)
    LinearLayout mllRoot;
    @BindView(R2.id.videoPlayer)
    CommentSingleVideoPlayer mVideoPlayer;

    private MediaResource.VideoItem jokeMedia;
    private String uniqueKey;
    private boolean hideDownload;

    /**
     * Needs readIntent to have run first, because jokeMedia and uniqueKey choose the video and the
     * VideoSwitchUtil instance. The start is skipped if the player is already playing or is at
     * CURRENT_STATE_AUTO_COMPLETE, so a video restored as finished is not replayed.
     */
    private void playVideo() {
        mVideoPlayer.bindVideo(jokeMedia,hideDownload);
        // This mp4 URL is the same one that onPause uses to pause the video while the screen stays
        // open.
        getPlayerManager().setupSwitchPlayer(mVideoPlayer, jokeMedia.getUrls().getMp4(), true, "");
        getPlayerManager().restorePlayState(mVideoPlayer);
        LogUtils.d("当前播放状态：" + mVideoPlayer.getCurrentState() + ",,url：：" + mVideoPlayer.videoBean.getUrls().getMp4());
        if (!mVideoPlayer.isInPlayingState() && mVideoPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            mVideoPlayer.startPlayLogic();
        }
    }

    /**
     * startWithPlayer never sets "hiddenDownLoad", so it stays false on that path. When
     * ObjectUtils.isEmpty(uniqueKey) holds, a random UUID becomes the key, and that instance is shared with no
     * other screen.
     */
    private void readIntent() {
        jokeMedia = (MediaResource.VideoItem) getIntent().getSerializableExtra(JOKE_MEDIA_KEY);
        uniqueKey = getIntent().getStringExtra(HASH_CODE_KEY);
        hideDownload = getIntent().getBooleanExtra("hiddenDownLoad",false);
        if (ObjectUtils.isEmpty(uniqueKey)) {
            uniqueKey = UUID.randomUUID().toString();
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarColor(R.color.black)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();          //必须调用方可应用以上配置
        readIntent();
        playVideo();
    }

    @Override
    protected int getLayoutId() {
        // launching is reset here, so it is true only from startWithPlayer until this method is
        // called.
        launching = false;
        return R.layout.joke_activity_comment_detail_video;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied right after finish so the custom exit animation replaces the default transition.
        overridePendingTransition(R.anim.anima_alpha_close_comment, R.anim.anima_alpha_close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this key's saved player references once the screen is gone; on the finishing path,
        // onPause may already have cleared them.
        getPlayerManager().clearReferences();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A back press first leaves fullscreen if MyVideoManager reports that it did so, and
            // only otherwise does the default back handling run.
            if (MyVideoManager.backFromFullscreen(activity)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before readIntent, because readIntent reads getIntent() and would
        // otherwise reuse the old extras.
        setIntent(intent);
        readIntent();
        playVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the activity is not finishing, for example when another screen covers it, the video
        // is only paused by its URL. If it is finishing, the state is copied back to the saved
        // player, that player's click listeners are rebound, and the references are cleared. With
        // no saved player, as after start(), all playback is completed instead.
        if (!isFinishing()) {
            MyVideoManager.pauseByUrl(jokeMedia.getUrls().getMp4());
        } else {
            JokeVideoPlayer currentPlayer = getPlayerManager().getSavedPlayer();
            if (currentPlayer != null) {
                getPlayerManager().clonePlayState(mVideoPlayer, getPlayerManager().getSavedPlayer());
                currentPlayer.bindClickListeners();
                getPlayerManager().clearReferences();
            } else {
                MyVideoManager.completeAll();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is skipped while the screen is locked, so the video does not start again behind
        // the lock screen.
        if (!ScreenUtils.isScreenLock()) {
            mVideoPlayer.onVideoResume(false);
        }
    }

    /**
     * Each uniqueKey maps to its own VideoSwitchUtil instance, so the key from the intent links
     * this screen to the player that startWithPlayer saved.
     */
    public VideoSwitchUtil getPlayerManager() {
        return VideoSwitchUtil.getInstance(uniqueKey);
    }

    /**
     * hashCode becomes the key the activity reads later. A null player skips saving, so
     * getSavedPlayer finds nothing. A player that is not playing triggers completeAll before it is
     * saved.
     */
    public static void startWithPlayer(MediaResource.VideoItem mediaItem, JokeVideoPlayer player, String hashCode) {
        launching = true;
        Intent intent = new Intent(Utils.getApp(), CommentDetailVideoActivity.class);
        intent.putExtra(JOKE_MEDIA_KEY, mediaItem);
        intent.putExtra(HASH_CODE_KEY, hashCode);
        if (player != null) {
            LogUtils.d("startActivity 当前播放状态:" + player.getCurrentState());
            if (!player.isInPlayingState()){
                MyVideoManager.completeAll();
            }
            VideoSwitchUtil.getInstance(hashCode).savePlayer(player, (JokeListVideoHolder) null);
            VideoSwitchUtil.getInstance(hashCode).setCurrentVideo(player.article);
        }
        ActivityUtils.startActivity(ActivityUtils.getTopActivity(), intent);
    }

    public static void start(MediaResource.VideoItem mediaItem) {
        // With no player to hand over, a new random key gives this launch its own VideoSwitchUtil
        // instance.
        startWithPlayer(mediaItem, null, UUID.randomUUID().toString());
    }


}
