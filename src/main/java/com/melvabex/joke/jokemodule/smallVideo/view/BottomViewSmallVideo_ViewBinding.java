/*
 * Wires BottomViewSmallVideo's annotated fields and click methods to the views of its inflated
 * layout, and undoes that wiring on unbind. The constructor looks up each id in source, failing if
 * a required view is missing or has the wrong type, assigns the six fields, and puts debouncing
 * click listeners on four views that call the matching handlers. It keeps its own references to
 * the clickable views, so unbind can still clear their listeners after nulling the target's
 * fields. unbind may run once; a second call throws.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;

public class BottomViewSmallVideo_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    private BottomViewSmallVideo target;

    private View viewTvPublishComment;
    private View viewFlComment;
    private View viewFlCollect;
    private View viewFlShare;

    @UiThread
    public BottomViewSmallVideo_ViewBinding(BottomViewSmallVideo target) {
        // With one argument, the target view itself is the root that is searched for the child
        // ids.
        this(target, target);
    }

    @UiThread
    public BottomViewSmallVideo_ViewBinding(final BottomViewSmallVideo target, View source) {
        this.target = target;

        View view;
        // tv_publish_comment is both a bound field and a click target, so it is found once and
        // reused for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_publish_comment, "field 'tvPublishComment' and method 'onTvPublishCommentClick'");
        target.tvPublishComment = Utils.castView(view, R.id.tv_publish_comment, "field 'tvPublishComment'", TextView.class);
        viewTvPublishComment = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // debounced, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvPublishCommentClick();
            }
        });
        target.flLike = Utils.findRequiredViewAsType(source, R.id.fl_like, "field 'flLike'", FrameLayout.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        // fl_comment, fl_collect and fl_share are click targets only, with no field on the target,
        // so only the local reference kept here points to each.
        view = Utils.findRequiredView(source, R.id.fl_comment, "method 'onFlCommentClick'");
        viewFlComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlCommentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_collect, "method 'onFlCollectClick'");
        viewFlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlCollectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_share, "method 'onFlShareClick'");
        viewFlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlShareClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomViewSmallVideo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so a second unbind reaches the exception above instead of
        // touching fields that are already null.
        this.target = null;

        target.tvPublishComment = null;
        target.flLike = null;
        target.tvLike = null;
        target.tvComment = null;
        target.tvCollect = null;
        target.tvShare = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the target.
        viewTvPublishComment.setOnClickListener(null);
        viewTvPublishComment = null;
        viewFlComment.setOnClickListener(null);
        viewFlComment = null;
        viewFlCollect.setOnClickListener(null);
        viewFlCollect = null;
        viewFlShare.setOnClickListener(null);
        viewFlShare = null;
    }
}
