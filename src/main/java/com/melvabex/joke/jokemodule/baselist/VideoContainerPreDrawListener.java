/*
 * One-shot pre-draw listener that animates the test detail container into place and then moves the
 * saved test player into it.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.melvabex.joke.jokemodule.analytics.VideoSwitchUtil;

class VideoContainerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final TestDetailFragment fragment;

    VideoContainerPreDrawListener(TestDetailFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onPreDraw() {
        // The listener removes itself at once so this setup runs for the first frame only, and
        // returning true lets that frame draw.
        this.fragment.flVideoContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        int[] dst = new int[2];
        this.fragment.flVideoContainer.getLocationOnScreen(dst);
        // The subtracted term always comes to 1000 / 2 = 500. With paddingTop 300 and the
        // container at screen y 800, the starting offset is 300 - 800 - 500 = -1000, which is then
        // animated to 0.
        this.fragment.flVideoContainer.setTranslationY((float) (this.fragment.viewAttr.getPaddingTop() - dst[1]) - (float) (this.fragment.viewAttr.getPaddingBottom() + 1000 - this.fragment.viewAttr.getPaddingBottom()) / 2.0F);
        this.fragment.textView.setAlpha(0.0F);
        this.fragment.flVideoContainer.animate().translationY(0.0F).setDuration(10000L);
        this.fragment.textView.animate().alpha(1.0F).setDuration(10000L);
        FrameLayout container = this.fragment.flVideoContainer;
        TestDetailFragment detailFragment = this.fragment;
        // The scale starts at paddingBottom divided by the container height that attachPlayer
        // sets. For paddingBottom 500 that is 500 / 1500, about 0.33, and it then grows to 1
        // together with X.
        container.setScaleY((float) detailFragment.viewAttr.getPaddingBottom() / (float) (detailFragment.viewAttr.getPaddingBottom() + 1000));
        this.fragment.flVideoContainer.animate().scaleX(1.0F).scaleY(1.0F).setDuration(10000L);
        int delay = 10000;
        this.fragment.flVideoContainer.postDelayed(new EmptyRunnable(this), (long) delay);
        // The player comes from the VideoSwitchUtil instance keyed "test". It is attached after
        // the animations have started, within the same pre-draw call.
        this.fragment.attachPlayer(VideoSwitchUtil.getInstance("test").getSavedPlayer(), this.fragment.flVideoContainer);
        return true;
    }
}
