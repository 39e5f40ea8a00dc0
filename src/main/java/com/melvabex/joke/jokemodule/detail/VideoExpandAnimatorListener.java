package com.melvabex.joke.jokemodule.detail;

import android.animation.Animator;

/**
 * Only the end callback does work. Android also calls onAnimationEnd after a cancel, so a
 * cancelled expand still restores scrolling.
 */
class VideoExpandAnimatorListener implements Animator.AnimatorListener
{
    final JokeDetailFragment fragment;

    VideoExpandAnimatorListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //回到初始化状态， 并将 mScrollView 设置为可以滚动
        fragment.isVideoAnimating = false;
        fragment.mVideoPlayer.setIsDraging(false);
        // A view's property animator keeps its listener across animate() calls. Detaching it stops
        // later mViewBg animations from rerunning this reset.
        fragment.mViewBg.animate().setListener(null);
        fragment.mScrollView.setCanScroll( true );
        fragment.mVideoPlayerContainer.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
