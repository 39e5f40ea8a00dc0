/*
 * View binding for SixtyMinuteTeenLimitActivity. It looks up the password view and the prompt text
 * under a root view, which defaults to the decor view, and nulls both on unbind. No click listener
 * is installed, so unbind has no listener to detach.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

public class SixtyMinuteTeenLimitActivity_ViewBinding implements Unbinder {
  private SixtyMinuteTeenLimitActivity target;

  @UiThread
  public SixtyMinuteTeenLimitActivity_ViewBinding(SixtyMinuteTeenLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SixtyMinuteTeenLimitActivity_ViewBinding(SixtyMinuteTeenLimitActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so both ids must
    // exist in the layout.
    target.teenPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'teenPasswordView'", TeenPasswordView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'prompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SixtyMinuteTeenLimitActivity target = this.target;
    // A second unbind throws here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teenPasswordView = null;
    target.prompt = null;
  }
}
