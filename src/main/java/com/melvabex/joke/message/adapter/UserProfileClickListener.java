package com.melvabex.joke.message.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

/**
 * Opens the tapped user's posts by user id, then marks the row's message read and refreshes its
 * read indicator.
 */
class UserProfileClickListener implements View.OnClickListener {
    final InteractViewHolder viewHolder;
    final UserInfo user;

    UserProfileClickListener(InteractViewHolder interactViewHolder, UserInfo userInfo) {
        this.viewHolder = interactViewHolder;
        this.user = userInfo;
    }

    @Override
    public void onClick(View view) {
        UserRouter.openPersonalPosts(this.viewHolder.itemView.getContext(), this.user.getUserId());
        this.viewHolder.message.setRead(true);
        this.viewHolder.setReadState(true);
    }
}
