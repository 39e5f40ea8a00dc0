package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

/**
 * Opens the homepage of the user captured at bind time, passing an empty string. The click does
 * nothing when ObjectUtils.isEmpty(user.getUserId()) holds.
 */
class SearchUserClickListener implements View.OnClickListener {
    final SearchUserAdapter adapter;
    final UserInfo user;
    final SearchUserAdapter.Holder holder;

    SearchUserClickListener(SearchUserAdapter adapter, UserInfo user, SearchUserAdapter.Holder holder) {
        this.adapter = adapter;
        this.user = user;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (ObjectUtils.isEmpty(user.getUserId())) return;
        UserRouter.openPersonalHomepage(holder.rluser.getContext(), user.getUserId(), "");
    }
}
