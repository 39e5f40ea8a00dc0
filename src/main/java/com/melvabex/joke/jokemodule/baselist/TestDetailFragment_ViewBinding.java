/*
 * Butter Knife binding for TestDetailFragment. The constructor fills in the container, the player
 * and the text view from the inflated source view, and unbind sets them and the stored target to
 * null. Each lookup throws if its id is missing or the view has a different type. A second unbind
 * throws IllegalStateException.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

public class TestDetailFragment_ViewBinding implements Unbinder {
    private TestDetailFragment target;

    @UiThread
    public TestDetailFragment_ViewBinding(TestDetailFragment target, View source) {
        this.target = target;

        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flVideoContainer'", FrameLayout.class);
        target.jokeVideoPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'jokeVideoPlayer'", JokeVideoPlayer.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail at the check above.
        this.target = null;

        target.flVideoContainer = null;
        target.jokeVideoPlayer = null;
        target.textView = null;
    }
}
