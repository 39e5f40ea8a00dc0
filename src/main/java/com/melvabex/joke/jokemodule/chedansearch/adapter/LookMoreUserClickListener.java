package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

/**
 * Opens the personal posts page of the user captured at bind time, using the row layout's context.
 * The click does nothing when ObjectUtils.isEmpty(user.getUserId()) holds.
 */
class LookMoreUserClickListener implements View.OnClickListener {
    final LookMoreUserAdapter adapter;
    final UserInfo user;
    final LookMoreUserAdapter.Holder holder;

    LookMoreUserClickListener(LookMoreUserAdapter adapter, UserInfo user, LookMoreUserAdapter.Holder holder) {
        this.adapter = adapter;
        this.user = user;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (ObjectUtils.isEmpty(user.getUserId())) return;
        UserRouter.openPersonalPosts(holder.linearLayout.getContext(), user.getUserId());
    }
}
