/*
 * Opens the comment detail sheet when a small-video comment is tapped. It builds
 * SVideoCommentDetailFragment from the tapped comment and the fragment's article, then shows it
 * with the fragment's manager under a fixed tag.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.smallvideocomment.adapter.SmallVideoCommentAdapter;

/**
 * 打开评论详情
 */
class CommentDetailOpenListener implements SmallVideoCommentAdapter.OnClickSmallVideoCommentDetailListener {
    final SVideoCommentFragment fragment;

    CommentDetailOpenListener(SVideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickSmallVideoCommentDetail(JokeComment comment, int position) {
        SVideoCommentDetailFragment.newInstance(comment, this.fragment.article)
            .show(this.fragment.getFragmentManager(), "SVideoCommentDetailFragment");
    }
}
