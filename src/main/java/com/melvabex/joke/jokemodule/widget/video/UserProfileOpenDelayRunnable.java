/*
 * Posted with a 500 ms delay by VideoLandProfileClickListener; it opens the author's personal
 * homepage with the attention view's context and an empty third argument.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class UserProfileOpenDelayRunnable implements Runnable {
    final VideoLandProfileClickListener parent;

    UserProfileOpenDelayRunnable(VideoLandProfileClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        UserRouter.openPersonalHomepage(parent.view.getContext(), parent.author.getUserId(), "");
    }
}
