/*
 * View binding for UnloginOpenTeenConfirmPasswordActivity. It looks up the password view and the
 * back button under a root view, which defaults to the decor view, and attaches an
 * UnloginOpenBackListener to the back button. unbind clears both and rejects a second call.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

public class UnloginOpenTeenConfirmPasswordActivity_ViewBinding implements Unbinder {
  private UnloginOpenTeenConfirmPasswordActivity target;

  private View backView;

  @UiThread
  public UnloginOpenTeenConfirmPasswordActivity_ViewBinding(UnloginOpenTeenConfirmPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnloginOpenTeenConfirmPasswordActivity_ViewBinding(
      final UnloginOpenTeenConfirmPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TeenPasswordView throws at bind time rather than
    // failing later on null.
    target.teenPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'teenPasswordView'", TeenPasswordView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new UnloginOpenBackListener( this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UnloginOpenTeenConfirmPasswordActivity target = this.target;
    // Clearing target right after the check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teenPasswordView = null;

    // The listener is detached first, so the back view cannot call into the activity once unbound.
    backView.setOnClickListener(null);
    backView = null;
  }
}
