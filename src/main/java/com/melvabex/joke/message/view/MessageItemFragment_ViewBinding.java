/*
 * Connects MessageItemFragment to its layout. The constructor looks up the title, top bar,
 * recycler view and refresh layout, assigns them to the fragment's fields, and gives the title and
 * top bar debounced click listeners that call onTvTopClick and onLlTopClick. unbind reverses this
 * by nulling the fields and removing both listeners; a second call finds target null and throws.
 */
package com.melvabex.joke.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.message.R;

public class MessageItemFragment_ViewBinding implements Unbinder {
  private MessageItemFragment target;

  private View tvTitleView;
  private View llTopView;

  @UiThread
  public MessageItemFragment_ViewBinding(final MessageItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text passed here names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onTvTopClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onLlTopClick'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTopClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTop = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The clicked views are kept in their own fields so their listeners can be removed here.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
  }
}
