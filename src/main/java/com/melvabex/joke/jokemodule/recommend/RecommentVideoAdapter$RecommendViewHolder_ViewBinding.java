/*
 * Binds a recommendation row holder's six view fields by looking each one up by id in the row
 * view, and unbind sets them all back to null.
 */
package com.melvabex.joke.jokemodule.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.jokemodule.R;

public class RecommentVideoAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private RecommentVideoAdapter.RecommendViewHolder target;

  @UiThread
  public RecommentVideoAdapter$RecommendViewHolder_ViewBinding(RecommentVideoAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // any one of these six views fails when the holder is created.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.sv_recommend_thumb = Utils.findRequiredViewAsType(source, R.id.sv_recommend_thumb, "field 'sv_recommend_thumb'", MyLoadImageView.class);
    target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_label_views = Utils.findRequiredViewAsType(source, R.id.tv_label_views, "field 'tv_label_views'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommentVideoAdapter.RecommendViewHolder target = this.target;
    // Calling unbind again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.ll_container = null;
    target.sv_recommend_thumb = null;
    target.tv_video_duration = null;
    target.tv_title = null;
    target.tv_nickname = null;
    target.tv_label_views = null;
  }
}
