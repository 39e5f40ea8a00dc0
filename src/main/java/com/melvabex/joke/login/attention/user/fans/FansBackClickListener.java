/*
 * Back button handler for the fans screen that sends the tap to the host activity's back handling.
 */
package com.melvabex.joke.login.attention.user.fans;

import android.view.View;

class FansBackClickListener implements View.OnClickListener {
   final FansFragment fragment;

   FansBackClickListener(FansFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      this.fragment.getActivity().onBackPressed();
   }
}
