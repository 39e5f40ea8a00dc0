/*
 * The constructor finds the prompt and two click targets under the supplied root, which is the
 * decor view by default. Each click target gets its own listener object. unbind undoes this once
 * and throws on a second call.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

/**
 * Binds the prompt field plus the back and turn-on click targets for TurnOnWelvoMexActivity.
 */
public class TurnOnWelvoMexActivity_ViewBinding implements Unbinder {
  private TurnOnWelvoMexActivity target;

  private View backView;

  private View turnOnView;

  @UiThread
  public TurnOnWelvoMexActivity_ViewBinding(TurnOnWelvoMexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnOnWelvoMexActivity_ViewBinding(final TurnOnWelvoMexActivity target, View source) {
    this.target = target;

    // One local is reused for both click targets; each is saved to its own field first so unbind
    // can detach it later.
    View view;
    target.prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'prompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new TurnOnTeenBackListener( this,target));
    view = Utils.findRequiredView(source, R.id.tv_turn, "method 'turnOnTeen'");
    turnOnView = view;
    // TurnOnTeenListener gets both this binding and the activity, like the back listener.
    view.setOnClickListener(new TurnOnTeenListener( this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOnWelvoMexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prompt = null;

    // Both listeners are removed before their views are dropped, so no tap reaches the activity
    // after unbind.
    backView.setOnClickListener(null);
    backView = null;
    turnOnView.setOnClickListener(null);
    turnOnView = null;
  }
}
