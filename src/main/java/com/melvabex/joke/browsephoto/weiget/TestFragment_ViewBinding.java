/*
 * Binds TestFragment's vp field to the ViewPager with id vp in the given root view, and clears it
 * again on unbind.
 */
package com.melvabex.joke.browsephoto.weiget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.browsephoto.R;

public class TestFragment_ViewBinding implements Unbinder {
   private TestFragment target;

   @UiThread
   public TestFragment_ViewBinding(TestFragment target, View source) {
      this.target = target;

      // Throws if the view is missing or is not a ViewPager.
      target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      TestFragment target = this.target;
      // A second unbind throws, since the target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.vp = null;
   }
}
