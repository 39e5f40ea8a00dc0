/*
 * Plays a three-step bounce on one view, each step 200 ms, chained through end-action runnables:
 * bounce lifts it 2dp at scale 1.1, animateUp drops it 5dp at scale 0.9, and animateDown lifts it
 * 3dp back to full size.
 */
package com.melvabex.joke.jokemodule.baselist.like;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.blankj.utilcode.util.SizeUtils;

public class BounceAnimator {
    private View view;
    private ViewPropertyAnimator propertyAnimator;
    public BounceAnimator(View view) {
        this.view = view;
    }
    final void animateUp() {
        view.animate().translationYBy(SizeUtils.dp2px(5)).scaleX(0.9f).scaleY(0.9f).setDuration(200).withEndAction(
                new BounceDownRunnable(this)
        ).start();
    }

    final void animateDown() {
        // The offsets sum to -2 + 5 - 3 = 0 dp, so a finished chain restores the starting
        // translation.
        view.animate().scaleX(1.f).scaleY(1.f).translationYBy(-SizeUtils.dp2px(3)).setDuration(200).start();
    }

    private void animateBounce() {
        view.animate().translationYBy(-SizeUtils.dp2px(2)).scaleX(1.1f).scaleY(1.1f).setDuration(200).withEndAction(
                new BounceUpRunnable(this)
        ).start();
    }

    public void bounce(){
        animateBounce();
    }
}
