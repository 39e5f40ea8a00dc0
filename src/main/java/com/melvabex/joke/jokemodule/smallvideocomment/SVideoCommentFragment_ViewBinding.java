/*
 * Binds views in SVideoCommentFragment's layout to its fields and wires five click listeners, then
 * undoes both in unbind. The constructor looks up each id in the source view with required
 * lookups, which throw if a view is missing or of the wrong type, and assigns the target's fields.
 * The like, collect, share, close and publish views also keep a local reference and get a listener
 * built with the binding and target. unbind must run only once: it clears the target reference
 * first, nulls every bound field, and then detaches and drops each listener view.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.jokemodule.R;

public class SVideoCommentFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already cleared.
     */
    private SVideoCommentFragment target;

    /**
     * Views that carry click listeners, kept so unbind can detach them.
     */
    private View viewLike;
    private View viewCollect;
    private View viewShare;
    private View viewClose;
    private View viewPublishComment;

    @UiThread
    public SVideoCommentFragment_ViewBinding(final SVideoCommentFragment target, View source) {
        this.target = target;

        View view;
        // Each description string appears in the thrown error if the id is absent or has another
        // type.
        target.newSwipe = Utils.findRequiredViewAsType(source, R.id.ll_rot, "field 'newSwipe'", LinearLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.mLlcommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_comment_container, "field 'mLlcommentContainer'", LinearLayout.class);
        target.mSlComment = Utils.findRequiredViewAsType(source, R.id.sl_comment, "field 'mSlComment'", NestedScrollView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mLlWriteCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_writeComment, "field 'mLlWriteCommentContainer'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        // For a view with both a field and a method, the plain view is found first, cast into the
        // field, stored here and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlBottomLikeContainer' and method 'onLikeClick'");
        target.mLlBottomLikeContainer = Utils.castView(view, R.id.ll_like, "field 'mLlBottomLikeContainer'", LinearLayout.class);
        viewLike = view;
        view.setOnClickListener(new SVideoLikeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_detail_collection, "field 'mLlBottomCollectContainer' and method 'onCollectClick'");
        target.mLlBottomCollectContainer = Utils.castView(view, R.id.ll_detail_collection, "field 'mLlBottomCollectContainer'", LinearLayout.class);
        viewCollect = view;
        view.setOnClickListener(new SVideoCollectClickListener(this, target));
        target.mLlEmptyComment = Utils.findRequiredViewAsType(source, R.id.ll_emptyComment, "field 'mLlEmptyComment'", LinearLayout.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_commentCount, "field 'tvCommentCount'", TextView.class);
        target.pb_svcomment = Utils.findRequiredViewAsType(source, R.id.pb_svcomment, "field 'pb_svcomment'", ProgressBar.class);
        // Share, close and publish only carry click methods, so no target field is set for them.
        view = Utils.findRequiredView(source, R.id.ll_detail_share, "method 'onShareClick'");
        viewShare = view;
        view.setOnClickListener(new SVideoShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
        viewClose = view;
        view.setOnClickListener(new SVideoCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_publishcomment, "method 'onEditCommentClick'");
        viewPublishComment = view;
        view.setOnClickListener(new SVideoEditClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SVideoCommentFragment target = this.target;
        // A second call throws, so each binding may be unbound only once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any later unbind fail at the check
        // above.
        this.target = null;

        target.newSwipe = null;
        target.rl_title = null;
        target.mLlcommentContainer = null;
        target.mSlComment = null;
        target.rvComment = null;
        target.refreshLayout = null;
        target.mLlWriteCommentContainer = null;
        target.llComment = null;
        target.mTvLike = null;
        target.mTvCollect = null;
        target.fl = null;
        target.mLlBottomLikeContainer = null;
        target.mLlBottomCollectContainer = null;
        target.mLlEmptyComment = null;
        target.tvCommentCount = null;
        target.pb_svcomment = null;

        // Each listener is removed before the view reference is dropped, so these views no longer
        // hold listeners that point to the target.
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewPublishComment.setOnClickListener(null);
        viewPublishComment = null;
    }
}
