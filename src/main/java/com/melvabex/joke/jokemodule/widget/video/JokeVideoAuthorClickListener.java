/*
 * On click, opens the personal posts screen for the author of the player's current article, using
 * the player's context.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class JokeVideoAuthorClickListener implements View.OnClickListener {
    final JokeVideoPlayer player;

    JokeVideoAuthorClickListener(JokeVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Requires player.article and its author to be non-null; if either is null, this line
        // throws.
        UserRouter.openPersonalPosts(player.getContext(), player.article.getAuthor().getUserId());
    }
}
