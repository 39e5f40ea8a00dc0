/*
 * Looks up the five views of a HorizontalRecommendAdapter.Holder by id from its item view and
 * stores them in the holder's fields. unbind clears them again. Each lookup throws if its view is
 * missing or has the wrong type. unbind works only once, because it nulls the stored holder first
 * and throws IllegalStateException when it finds it already null.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.jokemodule.R;

public class HorizontalRecommendAdapter$Holder_ViewBinding implements Unbinder {
  private HorizontalRecommendAdapter.Holder holder;

  @UiThread
  public HorizontalRecommendAdapter$Holder_ViewBinding(HorizontalRecommendAdapter.Holder target, View source) {
    this.holder = target;

    // The quoted text names the field in the error message if this required view cannot be found
    // or cast.
    target.myLoadImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'myLoadImageView'", MyLoadImageView.class);
    target.tv_play_num = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tv_play_num'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalRecommendAdapter.Holder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.myLoadImageView = null;
    target.tv_play_num = null;
    target.tv_duration = null;
    target.tv_title = null;
    target.linearLayout = null;
  }
}
