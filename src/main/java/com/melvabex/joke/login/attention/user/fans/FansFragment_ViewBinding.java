/*
 * View binding for the fans fragment: it adds the top bar lookup to the base fragment's bindings
 * and clears it again on unbind.
 */
package com.melvabex.joke.login.attention.user.fans;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.login.attention.user.AttentionUserFragment_ViewBinding;

public class FansFragment_ViewBinding extends AttentionUserFragment_ViewBinding {
   private FansFragment target;

   @UiThread
   public FansFragment_ViewBinding(FansFragment target, View source) {
      super(target, source);
      this.target = target;
      // The top bar must exist in the inflated layout, and its id comes from the base library's
      // resources.
      target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", Topbar.class);
   }

   public void unbind() {
      FansFragment target = this.target;
      // A second unbind throws, because target is set to null the first time.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The fragment's own field is cleared before the base binding clears the inherited ones.
         this.target = null;
         target.mTopbar = null;
         super.unbind();
      }
   }
}
