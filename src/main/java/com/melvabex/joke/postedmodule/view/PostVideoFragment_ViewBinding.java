/*
 * ButterKnife view binding for PostVideoFragment. The constructor looks up the player and the grid
 * by id into the fragment's fields and wires the edit and back views to debounced listeners that
 * call onEditVideo and onBack. unbind undoes all of this and may run only once.
 */
package com.melvabex.joke.postedmodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.postedmodule.R;

public class PostVideoFragment_ViewBinding implements Unbinder {
  private PostVideoFragment target;

  private View editView;

  private View backView;

  @UiThread
  public PostVideoFragment_ViewBinding(final PostVideoFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout, so a bad layout fails here
    // at bind time.
    target.lvp_post = Utils.findRequiredViewAsType(source, R.id.lp_post, "field 'lvp_post'", FileVideoPlayer.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onEditVideo'");
    editView = view;
    view.setOnClickListener(new EditVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PostVideoFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it
    // before releasing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvp_post = null;
    target.recyclerView = null;

    editView.setOnClickListener(null);
    editView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
