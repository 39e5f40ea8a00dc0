/*
 * Answers the video player's auto-play and completion events for JokeDetailFragment. Cancel, show
 * and replay each reapply the fragment's saved layoutState as the requested orientation. The two
 * "next" paths either swap the video inside a fullscreen player or, when not fullscreen, tag the
 * source, update the analytics page and switch the whole page to the next article.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.OnAutoPlayNextListener;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class AutoPlayListener implements OnAutoPlayNextListener {

    final JokeDetailFragment fragment;

    AutoPlayListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onAutoPlayCancel(JokeVideoPlayer player) {
        // The completion overlay is hidden before the orientation is restored.
        player.showCompleteView(false);
        JokeDetailFragment fragment1 = fragment;
        fragment1.setRequestedOrientation(fragment1.layoutState);
    }

    public void onAutoPlayShow() {
        // When the auto-play prompt appears, the top bar content is hidden and the floating author
        // container is set to GONE.
        fragment.hideTopBarContent();
        JokeDetailFragment fragment1 = fragment;
        fragment1.setRequestedOrientation(fragment1.layoutState);
        fragment.mLlAuthorTextVideoFloatingContainer.setVisibility(View.GONE);
    }

    public void onMergelistAutoPlayNext(JokeArticle next, JokeVideoPlayer player) {
        // Fullscreen playback keeps the current player and only swaps its video. Otherwise the
        // page navigates in a fixed order: fromSource is assigned first, then the analytics page
        // is set from getEventTag, and switchToArticle runs last.
        if (player.isIfCurrentIsFullscreen()) {
            fragment.播放状态下横向列表点击切换视频(next, player);
        } else {
            fragment.fromSource = "-合集";
            AnalysisManager.getInstance().setCurrentPage(fragment.getEventTag());
            fragment.switchToArticle(next);
        }
    }

    public void onPlayNext(JokeArticle next, JokeVideoPlayer player) {
        // Same flow as onMergelistAutoPlayNext, differing only in the fromSource suffix.
        if (player.isIfCurrentIsFullscreen()) {
            fragment.播放状态下横向列表点击切换视频(next, player);
        } else {
            fragment.fromSource = "-相关推荐";
            AnalysisManager.getInstance().setCurrentPage(fragment.getEventTag());
            fragment.switchToArticle(next);
        }
    }

    public void onReplayClicked() {
        JokeDetailFragment fragment1 = fragment;
        fragment1.setRequestedOrientation(fragment1.layoutState);
    }

}
