/*
 * The constructor finds settingpassword and the back button under the given root, which defaults
 * to the activity's decor view. It attaches a SettingPasswordBackListener to the back button.
 * unbind nulls the field, detaches that listener, and throws if it is called twice.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

/**
 * Binds settingpassword and the back button for SettingWelvoMexPasswordActivity.
 */
public class SettingWelvoMexPasswordActivity_ViewBinding implements Unbinder {
  private SettingWelvoMexPasswordActivity target;

  private View backView;

  @UiThread
  public SettingWelvoMexPasswordActivity_ViewBinding(SettingWelvoMexPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingWelvoMexPasswordActivity_ViewBinding(final SettingWelvoMexPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is not a TeenPasswordView, so a layout
    // change without the matching id fails at bind time.
    target.settingpassword = Utils.findRequiredViewAsType(source, R.id.settingpassword, "field 'settingpassword'", TeenPasswordView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SettingPasswordBackListener( this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingWelvoMexPasswordActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingpassword = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
