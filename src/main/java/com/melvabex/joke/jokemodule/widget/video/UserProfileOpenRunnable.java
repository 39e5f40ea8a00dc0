/*
 * Posted with a 500 ms delay by VideoLandAttentionClickListener when the author's follow status is
 * not 3; it opens the author's personal homepage.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class UserProfileOpenRunnable implements Runnable {
    final VideoLandAttentionClickListener parent;

    UserProfileOpenRunnable(VideoLandAttentionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        UserRouter.openPersonalHomepage(parent.view.getContext(), parent.author.getUserId(), "");
    }
}
