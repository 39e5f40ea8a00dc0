/*
 * Handles a tap anywhere on a recommended user's row. It opens that user's personal homepage with
 * the adapter's title and then reports event 526 with the author id, the user id and the adapter's
 * article.
 */
package com.melvabex.joke.relateCommendUser;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.login.LoginEventTracker;

class ItemClickListener implements View.OnClickListener {
    final UserInfo user;
    final RelatedRecommendUserAdapter.Holder holder;
    final RelatedRecommendUserAdapter adapter;

    ItemClickListener(RelatedRecommendUserAdapter adapter, UserInfo userInfo, RelatedRecommendUserAdapter.Holder holder) {
        this.adapter = adapter;
        this.user = userInfo;
        this.holder = holder;
    }

    public void onClick(View view) {
        // When ObjectUtils.isEmpty holds for the id, nothing is opened or logged.
        if (ObjectUtils.isEmpty(user.getUserId())) {
            return;
        }
        // The context comes from the row layout held by the holder, so the holder's views must
        // still be bound when the click arrives.
        UserRouter.openPersonalHomepage(holder.llRelatedRecommendUser.getContext(), user.getUserId(), adapter.title);
        LoginEventTracker.reportEvent526(adapter.authorUserId,user.getUserId(),this.adapter.article);
    }
}
