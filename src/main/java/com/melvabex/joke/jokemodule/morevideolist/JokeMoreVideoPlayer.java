/*
 * Video player for the more-video list whose completion behaviour depends on the inJokeDetail
 * flag. With the flag set, it defers to the parent player's complete views. Otherwise completion
 * hides the replay and background views, shows the play button and resets the player to its normal
 * state. startWindowFullscreen copies the flag to the full-screen player, and getLayoutId picks a
 * landscape layout while in full screen.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

public class JokeMoreVideoPlayer extends JokeVideoPlayer {

    public JokeMoreVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JokeMoreVideoPlayer(Context context) {
        super(context);
    }

    public JokeMoreVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the player back into the library's normal state and refreshes the UI to match.
     */
    final void resetState() {
        mCurrentState = GSYVideoView.CURRENT_STATE_NORMAL;
        setStateAndUi(mCurrentState);
    }

    public boolean isInJokeDetail() {
        return inJokeDetail;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    protected void setupVideoCallBack() {
        // Installs PlayerEventListener as the player's callback; bindClickListeners calls this.
        setVideoAllCallBack(new PlayerEventListener(this));
    }

    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.joke_more_video_player_layout_land;
        } else {
            return R.layout.joke_video_player_more_video;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlayingState();
    }

    /**
     * False by default, so a new player uses the list behaviour until setInJokeDetail(true) is
     * called.
     */
    private boolean inJokeDetail;

    @Override
    public void hideCompleteView() {
        if (inJokeDetail) {
            super.hideCompleteView();
        } else {
            fullReplayView.setVisibility(GONE);
            fullscreenBgView.setVisibility(GONE);
        }

    }

    @Override
    public void showCompleteOverlay() {
        if (inJokeDetail) {
            super.showCompleteOverlay();
        } else {
            fullReplayView.setVisibility(GONE);
            fullscreenBgView.setVisibility(GONE);
            mStartButton.setVisibility(View.VISIBLE);
            mStartButton.setImageResource(R.drawable.video_btn_play);
            // resetState returns the player to the normal state, so the row shows the play button
            // instead of staying in a completed state.
            resetState();
        }
    }

    @Override
    public void bindClickListeners() {
        setupVideoCallBack();
        fullReplayView.setOnClickListener(new StartIconClickListener(this));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, whether from the user or not, sends a pause notice, and the
        // parent handler is not called.
        notifyListenerPause();
    }

    public void setInJokeDetail(boolean inJokeDetail) {
        this.inJokeDetail = inJokeDetail;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The full-screen player is a separate instance, so it needs the flag to show the same
        // completion behaviour.
        if (gsyBaseVideoPlayer instanceof JokeMoreVideoPlayer) {
            JokeMoreVideoPlayer jokeMoreVideoPlayer = (JokeMoreVideoPlayer) gsyBaseVideoPlayer;
            jokeMoreVideoPlayer.setInJokeDetail(inJokeDetail);
        }
        return gsyBaseVideoPlayer;
    }
}
