/*
 * Top-bar left-click handler for the fans screen that goes back through the hosting activity's
 * back handling.
 */
package com.melvabex.joke.login.attention.user.fans;

import com.melvabex.joke.baselibrary.widget.Topbar;

class FansTopbarLeftListener implements Topbar.OnClickTopbarLeftListener {
   final FansFragment fragment;

   FansTopbarLeftListener(FansFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClickTopbarLeft() {
      this.fragment.getActivity().onBackPressed();
   }
}
