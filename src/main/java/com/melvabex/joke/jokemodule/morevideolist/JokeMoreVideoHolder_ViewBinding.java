/*
 * Looks up the more-video row's four views by id inside the row and stores them in the holder's
 * fields, after the parent binding has filled the inherited ones; unbind nulls them again.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder_ViewBinding;

public class JokeMoreVideoHolder_ViewBinding extends JokeListVideoHolder_ViewBinding {
    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
     * detected.
     */
    private JokeMoreVideoHolder target8;

    @UiThread
    public JokeMoreVideoHolder_ViewBinding(JokeMoreVideoHolder target, View source) {
        super(target, source);

        this.target8 = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field in the message.
        target.rl_morevideo = Utils.findRequiredViewAsType(source, R.id.rl_morevideo, "field 'rl_morevideo'", RelativeLayout.class);
        target.view_shadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow'");
        target.ll_contianer = Utils.findRequiredViewAsType(source, R.id.ll_contianer, "field 'll_contianer'", LinearLayout.class);
        target.jokeMoreVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'jokeMoreVideoPlayer'", JokeMoreVideoPlayer.class);
    }

    @Override
    public void unbind() {
        JokeMoreVideoHolder target = this.target8;
        // A second unbind fails here instead of touching an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target8 = null;

        target.rl_morevideo = null;
        target.view_shadow = null;
        target.ll_contianer = null;
        target.jokeMoreVideoPlayer = null;

        // This class clears its own fields first, then the parent clears the inherited ones.
        super.unbind();
    }
}
