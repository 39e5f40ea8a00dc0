/*
 * When the inline comment video player is clicked, opens it in CommentDetailVideoActivity, handing
 * over the current player under the fragment's uuid key. It then applies a custom open transition
 * on the fragment's activity.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.CommentVideoPlayer;

class VideoPlayerClickAdapter implements CommentVideoPlayer.PlayerClickListener {

    final CommentDetailFragment fragment;

    VideoPlayerClickAdapter(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setPlayerClickListener() {
        CommentDetailVideoActivity.startWithPlayer(fragment.videoPlayer.videoBean, fragment.videoPlayer, fragment.getUuid());
        fragment.activity.overridePendingTransition(R.anim.anima_alpha_open, R.anim.anima_alpha_close_comment);
    }
}
