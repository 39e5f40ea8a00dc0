/*
 * Connects TitleTypeView to its layout. The constructor looks up the RecyclerView and the mask
 * view, both of which must exist, and installs a ViewMaskClickListener on the mask; unbind
 * reverses this.
 */
package com.melvabex.joke.streamapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TitleTypeView_ViewBinding implements Unbinder {
  private TitleTypeView target;

  private View maskView;

  @UiThread
  public TitleTypeView_ViewBinding(TitleTypeView target) {
    // The one-argument form searches the target view itself for the ids.
    this(target, target);
  }

  @UiThread
  public TitleTypeView_ViewBinding(final TitleTypeView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewMaskClick'");
    maskView = view;
    view.setOnClickListener(new ViewMaskClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    TitleTypeView target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    maskView.setOnClickListener(null);
    maskView = null;
  }
}
