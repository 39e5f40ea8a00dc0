/*
 * Assigns VideoLandAttentionView's three child views from a source view by resource id, and clears
 * them again on unbind. One binding can be unbound only once.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

public class VideoLandAttentionView_ViewBinding implements Unbinder {
    private VideoLandAttentionView target;

    @UiThread
    public VideoLandAttentionView_ViewBinding(VideoLandAttentionView target) {
        // Uses the target view itself as the source to search for its children.
        this(target, target);
    }

    @UiThread
    public VideoLandAttentionView_ViewBinding(VideoLandAttentionView target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if an id is absent or has the wrong type, so
        // a layout without these ids fails here and not later.
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headerView'", HeaderView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoLandAttentionView target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdd = null;
        target.headerView = null;
        target.tvAttention = null;
    }
}
