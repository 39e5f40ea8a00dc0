/*
 * View binding for ExitLoginBeforeConfirmPasswordActivity. The constructor finds the password view
 * and the back button under a root view and puts an ExitLoginBackListener on the back button. The
 * one-argument form uses the window's decor view as that root. unbind reverses both steps and may
 * run only once.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

public class ExitLoginBeforeConfirmPasswordActivity_ViewBinding implements Unbinder {
  private ExitLoginBeforeConfirmPasswordActivity target;

  private View backView;

  @UiThread
  public ExitLoginBeforeConfirmPasswordActivity_ViewBinding(ExitLoginBeforeConfirmPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitLoginBeforeConfirmPasswordActivity_ViewBinding(final ExitLoginBeforeConfirmPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent or the view has another type, so the
    // layout and these ids must stay in step.
    target.teenPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'teenPasswordView'", TeenPasswordView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ExitLoginBackListener( this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitLoginBeforeConfirmPasswordActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teenPasswordView = null;

    // The listener is detached before the reference is dropped, so a late tap can no longer reach
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
