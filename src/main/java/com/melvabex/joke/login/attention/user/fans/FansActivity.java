/*
 * Fans screen that hosts a FansFragment for the user id passed in its launch intent; it is also
 * reachable through the router path.
 */
package com.melvabex.joke.login.attention.user.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;

@RouteNode(
   desc = "粉丝界面",
   path = "/FansActivity"
)
public class FansActivity extends BaseMvpActivity<FansFragment> {
   private String userId;

   public static void start(Context context, String userId) {
      // Ignores a second tap that comes too soon, so a double tap does not start two screens.
      if (!ClickUtils.isFastDoubleClick()) {
         Intent intent = BaseActivity.createIntent(context, FansActivity.class);
         intent.putExtra("userId", userId);
         context.startActivity(intent);
      }
   }

   /**
    * Reads the same "userId" extra that start writes, so a launch from elsewhere without it gives
    * the fragment a null id.
    */
   protected FansFragment createFragment() {
      this.userId = this.getIntent().getStringExtra("userId");
      FansFragment fansFragment = FansFragment.newInstance(this.userId);
      return fansFragment;
   }

   protected void onFragmentReady(@Nullable Bundle bundle, FansFragment fragment) {
   }
}
