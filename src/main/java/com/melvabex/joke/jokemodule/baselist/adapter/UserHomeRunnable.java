/*
 * Runnable, posted with a delay by VideoRecommendClickListener, that opens a user's personal
 * homepage using the context of that listener's item view.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class UserHomeRunnable implements Runnable {

    final VideoRecommendClickListener outer;
    final UserInfo userInfo;

    UserHomeRunnable(VideoRecommendClickListener outer, UserInfo userInfo) {
        this.outer = outer;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        UserRouter.openPersonalHomepage(outer.holder.itemView.getContext(), userInfo.getUserId(), "");
    }
}
