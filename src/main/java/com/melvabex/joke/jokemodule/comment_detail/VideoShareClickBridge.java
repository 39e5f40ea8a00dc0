/*
 * Routes the video player's share-view callback to the fragment's shareComment, so sharing from
 * the player and from the share button take the same path.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.jokemodule.widget.video.CommentVideoPlayer;

class VideoShareClickBridge implements CommentVideoPlayer.ShareViewClickListener {

    final CommentDetailFragment fragment;

    VideoShareClickBridge(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setShareViewClickListener() {

        fragment.shareComment();
    }
}
