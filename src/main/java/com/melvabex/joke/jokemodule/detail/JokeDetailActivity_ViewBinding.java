/*
 * Butter Knife binding that fills the activity's download-progress field from the inflated layout
 * and nulls it again on unbind.
 */
package com.melvabex.joke.jokemodule.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.jokemodule.R;

public class JokeDetailActivity_ViewBinding implements Unbinder {
    private JokeDetailActivity target;

    @UiThread
    public JokeDetailActivity_ViewBinding(JokeDetailActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JokeDetailActivity_ViewBinding(JokeDetailActivity target, View source) {
        this.target = target;

        target.videoDownloadView = Utils.findRequiredViewAsType(source, R.id.video_download_progress_view, "field 'videoDownloadView'", VideoDownloadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JokeDetailActivity target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoDownloadView = null;
    }
}
