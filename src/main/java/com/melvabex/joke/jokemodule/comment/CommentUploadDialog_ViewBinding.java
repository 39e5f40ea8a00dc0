/*
 * Binds CommentUploadDialog's four views from a source view and hooks the cancel icon to a
 * CancelUploadClickListener. unbind clears them again. The one-argument constructor uses the
 * dialog window's decor view as the source, so the dialog's content must already be set.
 */
package com.melvabex.joke.jokemodule.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;

public class CommentUploadDialog_ViewBinding implements Unbinder {
  private CommentUploadDialog target;

  private View cancelClickView;

  @UiThread
  public CommentUploadDialog_ViewBinding(CommentUploadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentUploadDialog_ViewBinding(CommentUploadDialog target, View source) {
    this.target = target;

    View view;
    target.tvUploadTitle = Utils.findRequiredViewAsType(source, R.id.tvUploadTitle, "field 'tvUploadTitle'", TextView.class);
    target.pBarUpload = Utils.findRequiredViewAsType(source, R.id.pBarUpload, "field 'pBarUpload'", ProgressBar.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    // The cancel icon is looked up once and then reused three ways: cast for the field, stored in
    // cancelClickView, and given the click listener.
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    cancelClickView = view;
    view.setOnClickListener(new CancelUploadClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentUploadDialog target = this.target;
    // A second call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadTitle = null;
    target.pBarUpload = null;
    target.rlProgress = null;
    target.ivCancel = null;

    // Removing the listener drops the view's reference to the listener, which holds this binding
    // and the dialog.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
