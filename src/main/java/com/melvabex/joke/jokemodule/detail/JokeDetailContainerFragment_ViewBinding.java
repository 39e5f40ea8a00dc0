/*
 * Butter Knife binding that fills the pager, guide container and download-progress fields from the
 * fragment's root view, then nulls all three on unbind. Each lookup is required, so a layout
 * missing any of these ids fails at bind time and not later.
 */
package com.melvabex.joke.jokemodule.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.detail.widget.JokeDetailViewPager;

public class JokeDetailContainerFragment_ViewBinding implements Unbinder {
    private JokeDetailContainerFragment target;

    @UiThread
    public JokeDetailContainerFragment_ViewBinding(JokeDetailContainerFragment target,
                                                   View source) {
        this.target = target;

        // The view types must match the layout, since each view is cast to the requested class.
        target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVpContainer'", JokeDetailViewPager.class);
        target.mFlGuideContainer = Utils.findRequiredViewAsType(source, R.id.fl_guide_container, "field 'mFlGuideContainer'", FrameLayout.class);
        target.videoDownloadView = Utils.findRequiredViewAsType(source, R.id.video_download_progress_view, "field 'videoDownloadView'", VideoDownloadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JokeDetailContainerFragment target = this.target;
        // Clearing target first means a repeated unbind throws instead of touching a released
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the fragment object lives on.
        target.mVpContainer = null;
        target.mFlGuideContainer = null;
        target.videoDownloadView = null;
    }
}
