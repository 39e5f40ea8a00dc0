/*
 * Swipe-back container that hosts a comment detail fragment and handles showing and dismissing it.
 * showCommentDetail creates the fragment with its presenter and arguments, adds it into an inner
 * frame and slides the view in; a second call while a fragment exists removes it instead.
 * Dismissal goes either straight to realDismissComment or through a slide-down animation whose end
 * listener calls it, and a completed swipe back also calls it. realDismissComment removes the
 * fragment, detaches this view from its parent and notifies the listener.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackLayout;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailFragment;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailPresenter;

public class JokeDetailCommentDetailView extends SwipeBackLayout {

    /**
     * Length in milliseconds of both the show and the hide animations.
     */
    private static final int ANIMATION_DURATION = 200;

    private JokeDetailCommentViewListener listener;
    private FrameLayout fragmentContainer;
    private CommentDetailFragment commentDetailFragment;
    /**
     * Slide distance in pixels, set by each showCommentDetail call; with 800, hide moves the view
     * from 0 to 800 down while alpha drops from 1.0 to 0.5 over 200 ms.
     */
    private int translationHeight;
    /**
     * true while the show animation runs; ShowAnimationListener clears it when the animation ends.
     */
    boolean animatingIn;
    /**
     * Set when the hide animation starts and cleared in realDismissComment; while it is set,
     * dismissCommentDetail ignores further requests, so the hide is not restarted.
     */
    private boolean animatingOut;

    public JokeDetailCommentDetailView(Context context) {
        super(context);
        initView(context);
    }

    public JokeDetailCommentDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JokeDetailCommentDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        fragmentContainer = new FrameLayout(context);
        fragmentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(fragmentContainer);
        // The id lets showCommentDetail add the fragment into this frame through FragmentUtils.
        fragmentContainer.setId(R.id.fl_comment_detail_fragment_container);
        addView(fragmentContainer);
        // Edge tracking starts at 5; CommentDetailListener switches it between 5 and 1 as the
        // detail list scrolls.
        setEdgeTrackingEnabled(5);
        addSwipeListener(new DetailSwipeBackListener(this));
    }

    @Override
    protected void drawDecoration(Canvas canvas, View child) {
    }

    final void realDismissComment() {
        LogUtils.d("realDismissComment 移除评论弹框");
        // Clearing the reference makes hasCommentDetail return false and lets the next
        // showCommentDetail build a new fragment.
        FragmentUtils.remove(commentDetailFragment);
        commentDetailFragment = null;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Reset here so a later dismissal is not blocked by the guard in dismissCommentDetail.
        animatingOut = false;
        if (listener != null) {
            listener.onDismiss();
        }
    }


    public boolean hasCommentDetail() {
        return commentDetailFragment != null;
    }

    public void animateHide() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, translationHeight);
        translateAnimation.setDuration(ANIMATION_DURATION);
        // Fill-after keeps the view at its slid, faded end state until realDismissComment removes
        // it, so it does not jump back before removal.
        translateAnimation.setFillAfter(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(ANIMATION_DURATION);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(new HideAnimationListener(this));

        animatingOut = true;
        startAnimation(animationSet);
    }

    public void animateShow() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, translationHeight, 0);
        translateAnimation.setDuration(ANIMATION_DURATION);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(ANIMATION_DURATION);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(new ShowAnimationListener(this));

        animatingIn = true;
        startAnimation(animationSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch-down reports state 1 to the listener before the event continues through
        // normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onScrollStateChanged(1);
        }
        return super.dispatchTouchEvent(ev);
    }


    public void setJokeDetailCommentViewListener(JokeDetailCommentViewListener listener) {
        this.listener = listener;
    }

    public void showCommentDetail(FragmentManager fm, String commentid, String articleid, String currentCommentId, int translationHeight, boolean zoomImgChanged) {
        // Acts as a toggle: if a fragment already exists, it is removed at once and nothing new is
        // shown.
        if (commentDetailFragment != null) {
            LogUtils.d("showCommentDetail fragment 存在 隐藏弹框");
            dismissCommentDetail(true);
            return;
        }
        LogUtils.d("showCommentDetail 弹框开始显示");

        setVisibility(View.VISIBLE);
        this.translationHeight = translationHeight;
        Bundle bundle = new Bundle();
        bundle.putString("is_from_msg_or_comment_articleid", articleid);
        bundle.putString("intent_key_comment_id", commentid);
        bundle.putBoolean("is_from_msg_or_comment", false);
        bundle.putString("is_from_msg_or_current_commentid", currentCommentId);
        commentDetailFragment = new CommentDetailFragment();
        CommentDetailPresenter commentDetailPresenter = new CommentDetailPresenter();
        commentDetailPresenter.setView(commentDetailFragment);
        commentDetailFragment.setPresenter(commentDetailPresenter);
        commentDetailFragment.setPendingGridRefresh(zoomImgChanged);
        commentDetailFragment.setArguments(bundle);
        commentDetailFragment.setOnCommentDetailListener(new CommentDetailListener(this));
        // With a null manager the fragment is built but not added, though the view still becomes
        // visible and animates in.
        if (fm != null) {
            FragmentUtils.add(fm, commentDetailFragment, R.id.fl_comment_detail_fragment_container);
        }
        animateShow();
    }

    public void dismissCommentDetail(boolean directly) {
        // Nothing happens when no fragment is shown or a hide is already running; directly chooses
        // immediate removal over the animated slide-down.
        if (commentDetailFragment != null && !animatingOut) {
            LogUtils.d("dismissCommentDetail 隐藏弹框");
            if (directly) {
                realDismissComment();
            } else {
                animateHide();
            }
        }
    }

    /**
     * Callbacks for the host: onDismiss after the view is removed, and onScrollStateChanged with 1
     * on each touch-down.
     */
    public interface JokeDetailCommentViewListener {
        void onDismiss();

        void onScrollStateChanged(int state);
    }
}
