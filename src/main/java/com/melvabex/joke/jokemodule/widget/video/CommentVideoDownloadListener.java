package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.SaveVideoUtils;

class CommentVideoDownloadListener implements View.OnClickListener {
    final CommentVideoPlayer player;

    CommentVideoDownloadListener(CommentVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Nothing is saved without a video bean, or when ObjectUtils.isEmpty holds for its urls.
        if (player.videoBean != null && !ObjectUtils.isEmpty(player.videoBean.getUrls())) {
            SaveVideoUtils.getInstance().saveVideo(player.videoBean.getUrls().getDownLoadUrl());
        }
    }
}
