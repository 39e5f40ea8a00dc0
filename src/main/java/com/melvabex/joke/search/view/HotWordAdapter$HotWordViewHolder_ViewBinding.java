/*
 * Fills a hot-word row holder's three view fields from its item view and empties them again on
 * unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.melvabex.joke.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.search.R;

public class HotWordAdapter$HotWordViewHolder_ViewBinding implements Unbinder {
  private HotWordAdapter.HotWordViewHolder target;

  @UiThread
  public HotWordAdapter$HotWordViewHolder_ViewBinding(HotWordAdapter.HotWordViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout must contain all three.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWordAdapter.HotWordViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tvNumber = null;
    target.tvContent = null;
  }
}
