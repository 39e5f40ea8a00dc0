/*
 * ButterKnife-style binding that sets MyViewPagerFragment's viewPager from the inflated view, and
 * clears it again on unbind.
 */
package com.melvabex.joke.mymodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyViewPagerFragment_ViewBinding implements Unbinder {
  private MyViewPagerFragment target;

  @UiThread
  public MyViewPagerFragment_ViewBinding(MyViewPagerFragment target, View source) {
    this.target = target;
    // Fails with an exception naming the field if the layout lacks R.id.viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewPagerFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the field is what makes the repeat check work.
    this.target = null;

    target.viewPager = null;

  }
}
