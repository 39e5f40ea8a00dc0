/*
 * Binds the six layout views of CommentFragment to its fields and clears them again on unbind.
 * Both methods must run on the UI thread.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.jokemodule.R;

public class CommentFragment_ViewBinding implements Unbinder {
    private CommentFragment target;

    @UiThread
    public CommentFragment_ViewBinding(CommentFragment commentFragment, View view) {
        super();
        this.target = commentFragment;
        commentFragment.mLlCommentContainer = Utils.findRequiredViewAsType(view, R.id.ll_comment_container, "field 'mLlCommentContainer'", LinearLayout.class);
        commentFragment.mRvComment = Utils.findRequiredViewAsType(view, R.id.rv_freshComment, "field 'mRvComment'", HeaderAndFooterRecycleView.class);
        commentFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        commentFragment.mLlEmptyComment = Utils.findRequiredViewAsType(view, R.id.ll_emptyComment, "field 'mLlEmptyComment'", LinearLayout.class);
        commentFragment.mRlCommentLoading = Utils.findRequiredViewAsType(view, R.id.rl_loading, "field 'mRlCommentLoading'", RelativeLayout.class);
        commentFragment.mIvCommentProgress = Utils.findRequiredViewAsType(view, R.id.iv_progress, "field 'mIvCommentProgress'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target is already null. After this call mRvComment is
        // null; moveToTop, scrollToTop and the spacer methods check for that, while most other
        // fragment methods use the views without a check.
        CommentFragment commentFragment = this.target;
        if(commentFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        commentFragment.mLlCommentContainer = null;
        commentFragment.mRvComment = null;
        commentFragment.refreshLayout = null;
        commentFragment.mLlEmptyComment = null;
        commentFragment.mRlCommentLoading = null;
        commentFragment.mIvCommentProgress = null;
    }
}
