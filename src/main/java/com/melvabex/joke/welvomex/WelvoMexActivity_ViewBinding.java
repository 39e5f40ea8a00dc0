/*
 * View binding for WelvoMexActivity. It attaches a WelvoMexCarryOnListener and a
 * WelvoMexCloseListener to the carry_on and close views under a root, which defaults to the decor
 * view. There are no fields to bind, only click targets.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class WelvoMexActivity_ViewBinding implements Unbinder {
  private WelvoMexActivity target;

  private View carryOnView;

  private View closeView;

  @UiThread
  public WelvoMexActivity_ViewBinding(WelvoMexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelvoMexActivity_ViewBinding(final WelvoMexActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if carry_on is absent, so the layout must keep this id.
    view = Utils.findRequiredView(source, R.id.carry_on, "method 'carryOn'");
    carryOnView = view;
    view.setOnClickListener(new WelvoMexCarryOnListener( this,target));
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new WelvoMexCloseListener( this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field itself is checked and cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so neither view calls into
    // the activity after unbind.
    carryOnView.setOnClickListener(null);
    carryOnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
