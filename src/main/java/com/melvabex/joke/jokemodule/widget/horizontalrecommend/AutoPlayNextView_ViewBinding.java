/*
 * Fills each view field of an AutoPlayNextView from a source view tree, and clears those fields
 * again on unbind. The constructor looks up every id with Utils.findRequiredViewAsType, which
 * throws when a view is missing or has the wrong type. unbind works only once: it clears the
 * stored target before nulling the fields, so a second call finds null and throws
 * IllegalStateException. It then sets all ten view fields to null, so the widget no longer holds
 * its views.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.widget.video.CustomCircleProgressBar;
import com.melvabex.joke.jokemodule.R;

public class AutoPlayNextView_ViewBinding implements Unbinder {
  private AutoPlayNextView target;

  @UiThread
  public AutoPlayNextView_ViewBinding(AutoPlayNextView target) {
    // Using the target as its own source requires the layout to have been inflated into the target
    // already.
    this(target, target);
  }

  @UiThread
  public AutoPlayNextView_ViewBinding(AutoPlayNextView target, View source) {
    this.target = target;

    // The quoted string is only used to describe the field in the error raised when the lookup
    // fails.
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStartNext = Utils.findRequiredViewAsType(source, R.id.iv_start_next, "field 'ivStartNext'", ImageView.class);
    target.nextProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_start_next, "field 'nextProgressBar'", CustomCircleProgressBar.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel_next, "field 'tvCancel'", TextView.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_autonext_replay, "field 'llReplay'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_autonext_share, "field 'llShare'", LinearLayout.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.autoplay_video_thumb, "field 'videoThumb'", SimpleDraweeView.class);
    target.thumbBlurView = Utils.findRequiredViewAsType(source, R.id.autoplay_video_thumb_blur, "field 'thumbBlurView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPlayNextView target = this.target;
    // The check runs before any field is touched, so a repeated unbind changes nothing before it
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.tvTitle = null;
    target.ivStartNext = null;
    target.nextProgressBar = null;
    target.tvCancel = null;
    target.llBottomContainer = null;
    target.llReplay = null;
    target.llShare = null;
    target.videoThumb = null;
    target.thumbBlurView = null;
  }
}
