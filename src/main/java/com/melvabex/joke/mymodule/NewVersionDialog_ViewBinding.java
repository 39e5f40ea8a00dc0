/*
 * ButterKnife-style binding for NewVersionDialog: it finds the five views and attaches click
 * listeners that call the dialog's cancel and update handlers. unbind clears the fields and
 * listeners, and can only run once.
 */
package com.melvabex.joke.mymodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;

public class NewVersionDialog_ViewBinding implements Unbinder {
  private NewVersionDialog target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View ivCancelView;

  /**
   * The update button has no field in the dialog and is held here only to clear its listener.
   */
  private View updateView;

  @UiThread
  public NewVersionDialog_ViewBinding(NewVersionDialog target) {
    // The decor view exists only once the dialog has content, so this constructor belongs after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVersionDialog_ViewBinding(final NewVersionDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the view is absent from the
    // layout.
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", SVGAImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.viewTransparent = Utils.findRequiredView(source, R.id.view_transparent, "field 'viewTransparent'");
    // The lookup message names both the field and the method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onTvCancelClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // CancelButtonClickListener is given the binding and the dialog; it is expected to call
    // onTvCancelClicked.
    view.setOnClickListener(new CancelButtonClickListener(this, target));
    // This view is only wired for clicks, not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onTvUpdateClicked'");
    updateView = view;
    view.setOnClickListener(new UpdateButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVersionDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifView = null;
    target.relativeLayout = null;
    target.tvDesc = null;
    target.viewTransparent = null;
    target.ivCancel = null;

    // Listeners are removed so the views no longer call back into the dialog after unbind.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
