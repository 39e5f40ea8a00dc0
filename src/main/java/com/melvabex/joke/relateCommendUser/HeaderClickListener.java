/*
 * Opens the personal homepage of the user whose avatar was tapped, passing the adapter's title
 * along with the context and user id. It then reports event 526 with the article author's id, the
 * tapped user's id and the adapter's article.
 */
package com.melvabex.joke.relateCommendUser;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.login.LoginEventTracker;

class HeaderClickListener implements View.OnClickListener {
    final RelatedRecommendUserAdapter adapter;
    final RelatedRecommendUserAdapter.Holder holder;
    final UserInfo user;


    HeaderClickListener(RelatedRecommendUserAdapter adapter,RelatedRecommendUserAdapter.Holder holder,UserInfo user) {
        this.adapter = adapter;
        this.holder = holder;
        this.user = user;
    }

    public void onClick(View view) {

        UserRouter.openPersonalHomepage(holder.llRelatedRecommendUser.getContext(), user.getUserId(), adapter.title);
        LoginEventTracker.reportEvent526(adapter.authorUserId, user.getUserId(), this.adapter.article);
    }
}
