package com.melvabex.joke.message.dialog;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

/**
 * Whatever the name suggests, a row tap only opens the user's personal posts. The follow state is
 * set in onBindViewHolder.
 */
class AttentionUserClickListener implements View.OnClickListener {
    final InteractMessageDialogListAdapter adapter;
    final InteractMessageDialogListAdapter.Holder holder;
    final UserInfo user;

    AttentionUserClickListener(InteractMessageDialogListAdapter interactMessageDialogListAdapter, InteractMessageDialogListAdapter.Holder holder2, UserInfo userInfo) {
        this.adapter = interactMessageDialogListAdapter;
        this.holder = holder2;
        this.user = userInfo;
    }

    @Override
    public void onClick(View view) {
        UserRouter.openPersonalPosts(this.holder.itemView.getContext(), this.user.getUserId());
    }
}
