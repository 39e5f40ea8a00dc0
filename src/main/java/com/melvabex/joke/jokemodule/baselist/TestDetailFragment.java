/*
 * Test detail screen that shows a JokeVideoPlayer taken from elsewhere. initData registers a
 * one-shot pre-draw listener on the video container, and that listener runs the entry animation
 * and moves the saved player into the container. setViewAttr must be called before the first draw,
 * because both the listener and attachPlayer read viewAttr.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.test.ViewAttr;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

public class TestDetailFragment extends BaseFragment {

    private static final int DELAY = 10000;

    @BindView(R.id.fl_container)
    FrameLayout flVideoContainer;

    @BindView(R.id.player)
    JokeVideoPlayer jokeVideoPlayer;

    @BindView(R.id.text)
    TextView textView;

    ViewAttr viewAttr;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listener runs just before the container's first draw, when its on-screen position is
        // known.
        flVideoContainer.getViewTreeObserver().addOnPreDrawListener(new VideoContainerPreDrawListener(this));
    }

    public void setViewAttr(ViewAttr viewAttr) {
        this.viewAttr = viewAttr;
    }

    void attachPlayer(final JokeVideoPlayer player, FrameLayout fl_container) {
        // The player is removed from any current parent first, because a view that already has a
        // parent cannot be added to another ViewGroup.
        fl_container.removeAllViews();
        ViewParent parent = player.getParent();
        if (parent != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(player);
        }
        // The height is viewAttr's paddingBottom plus 1000 pixels, so paddingBottom 500 gives
        // 1500. The pre-draw listener's starting scale uses this same height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewAttr.getPaddingBottom() + 1000);
        fl_container.addView(player, params);
    }
}
