/*
 * Connects TopicDetailFragment's view fields to its layout. The constructor first lets the base
 * list binding set its fields, then looks each id up in the source view and assigns it to the
 * matching field. findRequiredViewAsType throws if a view is missing or has another type. unbind
 * works in the opposite order, nulling this class's fields before calling the base unbind, and it
 * refuses a second call.
 */
package com.melvabex.joke.jokemodule.discover;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment_ViewBinding;

public class TopicDetailFragment_ViewBinding extends JokeListFragment_ViewBinding {
  /**
   * Bound fragment; set to null by unbind, which is how a repeated unbind is detected.
   */
  private TopicDetailFragment target;

  @UiThread
  public TopicDetailFragment_ViewBinding(TopicDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycleView'", HeaderAndFooterRecycleView.class);
    target.mFlGloadingContainer = Utils.findRequiredViewAsType(source, R.id.fl_gloading_container, "field 'mFlGloadingContainer'", FrameLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.Rl_topicdetail_titlebar, "field 'titleBar'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_topicdetail, "field 'imageView'", MyLoadImageView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention_btn, "field 'tv_attention'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_topicdetail_bar = Utils.findRequiredViewAsType(source, R.id.ll_topicdetail_bar, "field 'll_topicdetail_bar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.iv_empty_back = Utils.findRequiredViewAsType(source, R.id.iv_empty_back, "field 'iv_empty_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the fragment object lives on.
    target.llRoot = null;
    target.mRecycleView = null;
    target.mFlGloadingContainer = null;
    target.titleBar = null;
    target.imageView = null;
    target.tv_attention = null;
    target.tv_title = null;
    target.ll_topicdetail_bar = null;
    target.ivBack = null;
    target.iv_empty_back = null;

    // Base-class fields are cleared last, after this binding has released its target.
    super.unbind();
  }
}
