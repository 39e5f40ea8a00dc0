/*
 * Click handler tied to one list row's holder: it opens the personal-posts screen for the user the
 * holder carries at the moment of the click.
 */
package com.melvabex.joke.login.attention.user;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class AttentionHolderClickListener implements View.OnClickListener {
   final AttentionUserAdapter.Holder holder;

   AttentionHolderClickListener(AttentionUserAdapter.Holder holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View v) {
      // The user is read from the holder when the click happens, not when the listener is built,
      // so a holder rebound to another row opens that row's user.
      UserRouter.openPersonalPosts(v.getContext(), this.holder.userInfo.getUserId());
   }
}
