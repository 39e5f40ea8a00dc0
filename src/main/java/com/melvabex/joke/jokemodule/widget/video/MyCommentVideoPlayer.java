/*
 * JokeVideoPlayer variant with its own portrait and fullscreen layouts and empty stop-recording
 * and reporting hooks. Its completion overlay shows a replay view and a share button. Its texture
 * view takes its rotation from MyVideoManager when that is the active manager.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.jokemodule.R;

public class MyCommentVideoPlayer extends JokeVideoPlayer {

    public MyCommentVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyCommentVideoPlayer(Context context) {
        super(context);
    }

    public MyCommentVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // mIfCurrentIsFullscreen selects the landscape layout, so fullscreen and inline players
        // inflate different views.
        if (mIfCurrentIsFullscreen) {
            return R.layout.joke_my_comment_player_layout_land;
        } else {
            return R.layout.joke_my_comment_player_layout;
        }
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    /**
     * Empty override, so whatever JokeVideoPlayer does on stop is not run for this player.
     */
    @Override
    protected void recordStop() {
    }

    @Override
    public void hideCompleteView() {
        // Views are looked up on first use and cached in the fields, so later calls reuse them.
        if (completeLayout == null) {
            completeLayout = (LinearLayout) findViewById(R.id.ll_complate);
        }

        if (fullReplayView == null) {
            fullReplayView = findViewById(R.id.view_full_replay);
        }
        // Visibility is changed only when it differs from the target.
        if (fullReplayView.getVisibility() != View.GONE) {
            fullReplayView.setVisibility(View.GONE);
        }

        setViewShowState(completeLayout, View.GONE);
    }

    @Override
    public void showCompleteOverlay() {
        if (completeLayout == null) {
            completeLayout = (LinearLayout) findViewById(R.id.ll_complate);
        }

        if (fullReplayView == null) {
            fullReplayView = findViewById(R.id.view_full_replay);
        }
        if (fullReplayView.getVisibility() != View.VISIBLE) {
            fullReplayView.setVisibility(View.VISIBLE);
        }

        ImageView shareView = ((ImageView) findViewById(R.id.iv_share));
        if (shareView != null) {
            // A new CompleteShareClickHandler is attached on each showing; the null check lets a
            // layout without iv_share pass.
            shareView.setOnClickListener(new CompleteShareClickHandler(this));
        }

        setViewShowState(completeLayout, View.VISIBLE);
    }

    /**
     * Empty overrides: whatever JokeVideoPlayer does in the recommend reset, play-count and
     * pause-stats hooks is skipped here.
     */
    @Override
    protected void resetRecommendAndReport() {

    }

    @Override
    protected void reportPlayCount() {

    }

    @Override
    protected void reportPauseStats() {
    }

    @Override
    protected void addTextureView() {
        mTextureView = new GSYRenderView();

        // Falls back to mRotate unless the manager is a MyVideoManager, whose getVideoRotation
        // then wins.
        int rotate = mRotate;
        if (getGSYVideoManager() instanceof MyVideoManager) {
            rotate = ((MyVideoManager) getGSYVideoManager()).getVideoRotation();
        }
        mTextureView.addView(getContext(), mTextureViewContainer, rotate, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }
}
