/*
 * Butterknife binding that fills the publish-progress header's eight view fields from an inflated
 * layout and empties them again on unbind. The constructor looks up each view by id and checks its
 * type, failing if a required view is absent, so the layout must contain every id. unbind drops
 * the target before clearing fields, so it works once per binding and a second call throws
 * IllegalStateException.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.jokemodule.R;

public class HomeListFragment$OnArticlePublishListener_ViewBinding implements Unbinder {

    private HomeListFragment.OnArticlePublishListener target;

    @UiThread
    public HomeListFragment$OnArticlePublishListener_ViewBinding(HomeListFragment.OnArticlePublishListener target, View source) {
        this.target = target;

        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_video_thumb, "field 'ivThumb'", MyLoadImageView.class);
        target.ivPlayBtn = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivPlayBtn'", ImageView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.joke_textview, "field 'tvProgress'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.joke_progressbar, "field 'progressBar'", ProgressBar.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.rlVideoThumb = Utils.findRequiredViewAsType(source, R.id.rl_video_thumb, "field 'rlVideoThumb'", RelativeLayout.class);
        target.tvPostText = Utils.findRequiredViewAsType(source, R.id.tv_post_text, "field 'tvPostText'", TextView.class);
        target.jokeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.joke_relativelayout, "field 'jokeRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeListFragment.OnArticlePublishListener target = this.target;
        // A second unbind stops here instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the listener.
        this.target = null;

        // Nulling the fields lets the listener drop its references to the header views.
        target.ivThumb = null;
        target.ivPlayBtn = null;
        target.tvProgress = null;
        target.progressBar = null;
        target.ivCancel = null;
        target.rlVideoThumb = null;
        target.tvPostText = null;
        target.jokeRelativeLayout = null;
    }
}
