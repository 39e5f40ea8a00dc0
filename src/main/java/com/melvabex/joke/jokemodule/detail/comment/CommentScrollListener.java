/*
 * Watches the comment list scroll. Each scroll callback reports comment reading for the fragment's
 * article. A CommentScrollEvent is posted on the EventBus only when the list moves between the
 * very top and any lower offset.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.event.CommentScrollEvent;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CommentScrollListener extends RecyclerView.OnScrollListener {

    final CommentFragment fragment;

    /**
     * false until the first scroll away from the top; holds the last state that was posted.
     */
    boolean scrolledDown;

    CommentScrollListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Without an article there is no id to report or post, so the callback does nothing.
        if (fragment.article == null) {
            return;
        }
        EventReporter.reportReadingCommentThrottled(fragment.article.articleId);
        LogUtils.d("recyclerView scrollY : " + recyclerView.computeVerticalScrollOffset());

        boolean flog = (recyclerView.computeVerticalScrollOffset() > 0);
        // Posts only on a change: offset 0 to 35 posts true, 35 to 60 posts nothing, and back to 0
        // posts false.
        if (scrolledDown != flog) {
            scrolledDown = flog;
            EventBus.getDefault().post(new CommentScrollEvent(scrolledDown, fragment.article.articleId));
        }
    }
}
