/*
 * Binds the fragment's layout views to its fields and wires the guide container's click to the
 * fragment, then undoes this on unbind. The constructor looks up five views in the source view and
 * uses one of them as the click target. unbind nulls the five fields, detaches the click listener
 * and drops its own references, and a second call throws.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout;
import com.melvabex.joke.jokemodule.R;

public class SmallVideoFragment_ViewBinding implements Unbinder {
    private SmallVideoFragment target;

    /**
     * The raw guide container view is kept so unbind can remove its click listener after the
     * fragment field is cleared.
     */
    private View guideContainerView;

    @UiThread
    public SmallVideoFragment_ViewBinding(final SmallVideoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error message.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PreLoadMoreSmartRefreshLayout.class);
        target.sVGAImageView = Utils.findRequiredViewAsType(source, R.id.sVGAImageView, "field 'sVGAImageView'", SVGAImageView.class);
        // The view is looked up once as a plain View, then cast separately for the fragment field,
        // so the same instance gets the listener.
        guideContainerView = Utils.findRequiredView(source, R.id.fl_guide_container, "field 'flGuideContainer' and method 'onClick'");
        target.flGuideContainer = Utils.castView(guideContainerView, R.id.fl_guide_container, "field 'flGuideContainer'", FrameLayout.class);
        guideContainerView.setOnClickListener(new FragmentClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallVideoFragment target = this.target;
        // target is null after the first unbind, so a repeated call fails here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.sVGAImageView = null;
        target.flGuideContainer = null;

        guideContainerView.setOnClickListener(null);
        guideContainerView = null;
    }
}
