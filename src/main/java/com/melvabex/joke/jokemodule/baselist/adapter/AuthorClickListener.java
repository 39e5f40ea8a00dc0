/*
 * Opens the personal posts screen of the author of the article the holder shows when it is tapped.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class AuthorClickListener implements View.OnClickListener {
    final JokeListBaseHolder holder;

    AuthorClickListener(JokeListBaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // holder.joke is read at click time, not at bind time, so this follows whatever article
        // the holder shows at that moment.
        UserRouter.openPersonalPosts(holder.itemView.getContext(), holder.joke.getAuthor().getUserId());
    }
}
