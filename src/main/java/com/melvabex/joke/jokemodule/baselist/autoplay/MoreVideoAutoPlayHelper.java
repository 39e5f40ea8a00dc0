/*
 * Plays the most visible video in a list whose holders implement IMoreVideoAutoPlayer and expose a
 * JokeMoreVideoHolder with a shadow overlay. It keeps the base scroll tracking and preloading, but
 * starts any winner without a network or force check. It fades the shadow in over stopped videos
 * and out over the newly playing one, and reports that video's article id to the playListener
 * given at construction. Its selection loop reads visibleItemCount as last stored by the base
 * class instead of recomputing it.
 */
package com.melvabex.joke.jokemodule.baselist.autoplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.morevideolist.JokeMoreVideoHolder;

import java.util.ArrayList;
import java.util.List;

public class MoreVideoAutoPlayHelper extends BaseAutoPlayHelper {

    /**
     * Receives the article id of a video that starts playing while its shadow is showing; see
     * notifyPlay.
     */
    public interface playListener{
        void play(String articleId);
    }

    private playListener listener;

    public MoreVideoAutoPlayHelper(playListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void autoPlayMostVisible(RecyclerView recyclerView) {
        List<IMoreVideoAutoPlayer> stopPlayers = new ArrayList<>();
        List<IMoreVideoAutoPlayer> otherPlayers = new ArrayList<>();

        IMoreVideoAutoPlayer maxVisiblePlayer = null;
        int maxVisiblePercent = 0;

        // visibleItemCount is not recomputed here. It holds the count from the last onScrolled or
        // toggleFullScreen, so before any scroll it is 0 and nothing is selected.
        for (int i = 0; i < visibleItemCount; i++) {
            // The cast requires every IAutoPlayer holder in this list to also implement
            // IMoreVideoAutoPlayer.
            IMoreVideoAutoPlayer player = (IMoreVideoAutoPlayer) getPlayerAt(recyclerView, i);//getPlayerAt 获取的是第1个---最后1个，共 visibleItemCount个
            if (player == null) {
                continue;
            }
            if (!player.canAutoPlay()) {
                continue;
            }

            int visiblePercent = calculateVisiblePercent(player);

            // Same rule as the base class: more than 50% is needed to win, and exactly 50% lands
            // in otherPlayers.
            if (player.canAutoPlay() && visiblePercent > 50) {
                if (visiblePercent > maxVisiblePercent) {
                    maxVisiblePercent = visiblePercent;
                    maxVisiblePlayer = player;
                }
            }

            if (visiblePercent < 50) {

                stopPlayers.add(player);
            } else {
                otherPlayers.add(player);
            }

        }

        //  停止播放
        for (IMoreVideoAutoPlayer player : stopPlayers) {
            if (player == null) {
                continue;
            }

            if (player != maxVisiblePlayer) {
                player.autoStop();
                JokeMoreVideoHolder viewHolder = player.getView();
                if (viewHolder != null) {
                    LogUtils.d("停止的视频text====" + (String) viewHolder.mTextContent.getText());
                    // The shadow fades in over 200 ms only when it is GONE, so a video that is
                    // already covered is not animated again.
                    if (viewHolder.view_shadow.getVisibility() == View.GONE) {
                        AlphaAnimation showAnimation = new AlphaAnimation(0.0f, 1.0f);
                        showAnimation.setDuration(200);
                        viewHolder.view_shadow.startAnimation(showAnimation);
                        // Visibility is set right away, after the animation starts, so the next
                        // pass sees the final state when deciding whether to fade.
                        viewHolder.view_shadow.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Unlike the base class, a winner always plays here; there is no network-setting or
        // forceAutoPlay check.
        if(null != maxVisiblePlayer)
        {
            for (IMoreVideoAutoPlayer player : otherPlayers) {
                if (player == null) {
                    continue;
                }

                if (player != maxVisiblePlayer) {
                    player.autoStop();
                    JokeMoreVideoHolder viewHolder = player.getView();
                    if (viewHolder != null) {
                        LogUtils.d("停止的视频text====" + (String) viewHolder.mTextContent.getText());
                        if (viewHolder.view_shadow.getVisibility() == View.GONE) {
                            AlphaAnimation showAnimation = new AlphaAnimation(0.0f, 1.0f);
                            showAnimation.setDuration(200);
                            viewHolder.view_shadow.startAnimation(showAnimation);
                            viewHolder.view_shadow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            //滑动停止播放
            maxVisiblePlayer.autoPlay();
            JokeMoreVideoHolder viewHolder = maxVisiblePlayer.getView();
            // Notification and fade-out happen only while the winner's shadow is VISIBLE. Because
            // the fade-out sets it GONE, a later pass that picks the same video does neither.
            if(null != viewHolder && viewHolder.view_shadow.getVisibility() == View.VISIBLE)
            {
                notifyPlay(maxVisiblePlayer);
                AlphaAnimation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
                hideAnimation.setDuration(200);
                viewHolder.view_shadow.startAnimation(hideAnimation);
                viewHolder.view_shadow.setVisibility(View.GONE);
            }
        }

        if (maxVisiblePlayer != null) {
            updatePlaylist(maxVisiblePlayer);
        }
    }

    @Override
    protected void stopVisiblePlayers(RecyclerView recyclerView) {
        // Stops each auto-playable player among the first visibleItemCount children and covers it,
        // fading the shadow in only when it was GONE.
        for (int i = 0; i < visibleItemCount; i++) {
            IMoreVideoAutoPlayer player = (IMoreVideoAutoPlayer) getPlayerAt(recyclerView, i);
            if (player == null) {
                continue;
            }
            if (!player.canAutoPlay()) {
                continue;
            }

            player.autoStop();
            JokeMoreVideoHolder viewHolder = player.getView();
            if(null != viewHolder && viewHolder.view_shadow.getVisibility() == View.GONE)
            {
                AlphaAnimation showAnimation = new AlphaAnimation(0.0f, 1.0f);
                showAnimation.setDuration(200);
                viewHolder.view_shadow.startAnimation(showAnimation);
                viewHolder.view_shadow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Delegates unchanged, so position tracking and edge releases follow the base behaviour.
        super.onScrolled(recyclerView, dx, dy);
    }

    private void notifyPlay(IMoreVideoAutoPlayer maxVisiblePlayer)
    {
        // Does nothing when no listener was given.
        if(null != listener)
        {
            listener.play(maxVisiblePlayer.getArticleId());
        }
    }
}
