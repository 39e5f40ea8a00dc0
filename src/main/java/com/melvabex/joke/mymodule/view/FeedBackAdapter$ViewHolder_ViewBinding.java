/*
 * Looks up the five views of one feedback grid cell inside the given item view and stores them on
 * the ViewHolder. Each lookup fails fast if the id is missing or the view has another type. unbind
 * nulls all five fields and forgets the holder, so a second call throws IllegalStateException.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.mymodule.R;

public class FeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedBackAdapter.ViewHolder target;

  /**
   * There is only a two-argument constructor, since a holder has no window; source is the inflated
   * item layout.
   */
  @UiThread
  public FeedBackAdapter$ViewHolder_ViewBinding(FeedBackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", MyLoadImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'ivVideo'", ImageView.class);
    target.tvWaitUpload = Utils.findRequiredViewAsType(source, R.id.tv_wait_upload, "field 'tvWaitUpload'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.ivDelete = null;
    target.ivVideo = null;
    target.tvWaitUpload = null;
    target.progressBar = null;
  }
}
