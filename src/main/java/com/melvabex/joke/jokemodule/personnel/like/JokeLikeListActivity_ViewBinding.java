/*
 * Looks up the activity's top bar by id and stores it in mTopBar, then clears it again on unbind;
 * the one-argument constructor searches the activity's window decor view.
 */
package com.melvabex.joke.jokemodule.personnel.like;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.jokemodule.R;

public class JokeLikeListActivity_ViewBinding implements Unbinder {
  private JokeLikeListActivity target;

  @UiThread
  public JokeLikeListActivity_ViewBinding(JokeLikeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JokeLikeListActivity_ViewBinding(JokeLikeListActivity target, View source) {
    this.target = target;

    // The lookup is required, so the layout must contain R.id.topbar as a Topbar.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", Topbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JokeLikeListActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
  }
}
