package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

/**
 * Follows the row's user when not followed (status 3), else unfollows. The new status comes back
 * as a FollowEvent, which SearchUserFragment applies to the rows.
 */
class FollowClickListener implements View.OnClickListener {
    final SearchUserAdapter adapter;
    final SearchUserAdapter.Holder holder;
    final UserInfo user;

    FollowClickListener(SearchUserAdapter adapter, SearchUserAdapter.Holder holder, UserInfo user) {
        this.adapter = adapter;
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        if (user.getFollowStatus() == 3) {
            UserServiceManager.getInstance().attentionUser(user.getUserId(), null);
        } else {
            UserServiceManager.getInstance().cancelAttentionUser(user.getUserId(), null);
        }
    }
}
