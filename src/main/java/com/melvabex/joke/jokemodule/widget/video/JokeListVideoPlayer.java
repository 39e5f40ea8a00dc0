/*
 * A list-item player that ignores start button presses while the joke detail screen reports it was
 * recently opened. Otherwise the base start logic runs unchanged.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.melvabex.joke.jokemodule.detail.JokeDetailContainerFragment;

public class JokeListVideoPlayer extends JokeVideoPlayer {

    public JokeListVideoPlayer(Context context) {
        super(context);
    }

    public JokeListVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JokeListVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startButtonLogic() {
        if (!JokeDetailContainerFragment.isRecentlyOpened()) {
            super.startButtonLogic();
        }
    }
}
