/*
 * Two no-argument callbacks, one for a share click and one for a share view being shown.
 */
package com.melvabex.joke.jokemodule.widget.video.listener;

public interface CompleteShareClickListener {
    void onCompleteShareClick();

    void onVideoShareViewShow();
}
