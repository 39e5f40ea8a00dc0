/*
 * Sizes the player to the video's minimum height, then scrolls the detail scroll view by the gap
 * between the video's final and minimum heights.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoLayoutUtils;

class ScrollToVideoSizeTask implements Runnable {
    final JokeDetailFragment fragment;

    ScrollToVideoSizeTask(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int i;
        // A null or deleted article leaves the scroll untouched.
        if (this.fragment.article == null || this.fragment.article.isDeleted()) {
            return;
        }
        MediaResource mediaResource = this.fragment.article.resource;
        // A missing resource or a type other than 1 scrolls to 0.
        if (ObjectUtils.isEmpty(mediaResource) || 1 != mediaResource.getType()) {
            i = 0;
        } else {
            int w = mediaResource.getVideo().getW();
            int h = mediaResource.getVideo().getH();
            int videoHeight = VideoLayoutUtils.calcFinalHeight(this.fragment.activity, w, h);
            int defaultVideoHeight = VideoLayoutUtils.getMinHeight(w, h);
            // A final height of 600 and a minimum of 400 give a scroll to y 200.
            i = videoHeight - defaultVideoHeight;
            this.fragment.videoResizeHelper.applyVideoSize(defaultVideoHeight, w, h);
        }
        this.fragment.mScrollView.scrollTo(0, i);
    }
}
