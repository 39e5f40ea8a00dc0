/*
 * Switches the topic detail title bar between transparent and solid as the list scrolls. On each
 * scroll it reads the header image's global visible top: below 0 selects the solid bar, 0 or more
 * the transparent one. When the header row is no longer laid out, a first visible position above 0
 * selects the solid bar. Visibility checks keep each setter from running again while the bar is
 * already in that state.
 */
package com.melvabex.joke.jokemodule.discover;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.jokemodule.R;

/**
 * 滚动监听
 */
class TopicDetailScrollListener extends RecyclerView.OnScrollListener {
    final TopicDetailFragment fragment;

    TopicDetailScrollListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.mRecycleView.getLayoutManager();
        // findViewByPosition returns null once row 0 is no longer laid out, which sends control to
        // the else branch.
        View view = layoutManager.findViewByPosition(0);
        //第一条是话题头部
        if (view != null) {
            MyLoadImageView imageView = (MyLoadImageView) view.findViewById(R.id.iv_topic);
            if (imageView != null) {
                Rect rect = new Rect();
                // For example, a top of -1 switches to the solid bar, and a top of 0 switches back
                // to the transparent one.
                imageView.getGlobalVisibleRect(rect);
                int top = rect.top;
                LogUtils.d(fragment.TAG, "top：：" + top);
                if (fragment.titleBar != null) {
                    if (top < 0 && fragment.titleBar.getVisibility() != View.VISIBLE) {
                        fragment.setSolidTitleBar();
                    } else if (top >= 0 && fragment.titleBar.getVisibility() != View.GONE) {
                       fragment.setTransparentTitleBar();
                    }
                }
            }
        } else {
            // Position 0 is the header, so any later first row means the header is off screen.
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstPosition > 0) {
                if (fragment.titleBar != null) {
                    if (fragment.titleBar.getVisibility() != View.VISIBLE) {
                        fragment.setSolidTitleBar();
                    }
                }

            }
        }
    }


}
