/*
 * Binds JokeListVideoHolder's five video views from the item layout after the base binding sets
 * its own, and clears them again in unbind. Its fields are cleared before the base unbind runs.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

public class JokeListVideoHolder_ViewBinding extends JokeListBaseHolder_ViewBinding {
    private JokeListVideoHolder target;

    @UiThread
    public JokeListVideoHolder_ViewBinding(JokeListVideoHolder target, View source) {
        // Runs first so the inherited fields are bound before this class's views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type; the string names
        // the field in that error.
        target.jokeVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'jokeVideoPlayer'", JokeVideoPlayer.class);
        target.video_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'video_container'", FrameLayout.class);
        target.ll_mergelist_enter = Utils.findRequiredViewAsType(source, R.id.ll_mergelist_enter, "field 'll_mergelist_enter'", LinearLayout.class);
        target.tvMergelistEnterName = Utils.findRequiredViewAsType(source, R.id.tv_mergelist_name, "field 'tvMergelistEnterName'", TextView.class);
        target.tvMergelistEnterChapter = Utils.findRequiredViewAsType(source, R.id.tv_mergelist_chapter, "field 'tvMergelistEnterChapter'", TextView.class);
    }

    @Override
    public void unbind() {
        JokeListVideoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target marks the binding as cleared, so calling unbind a second time fails at
        // the check above.
        this.target = null;

        target.jokeVideoPlayer = null;
        target.video_container = null;
        target.ll_mergelist_enter = null;
        target.tvMergelistEnterName = null;
        target.tvMergelistEnterChapter = null;

        super.unbind();
    }
}
