/*
 * Binds PersonalFollowView's annotated fields to views in its inflated layout, and sends clicks on
 * the header and close views to the matching methods. The constructor looks up each id, failing
 * when a required view is missing or has the wrong type. It keeps the two clickable views so
 * unbind can remove their listeners. unbind clears everything and may be called only once.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;

public class PersonalFollowView_ViewBinding implements Unbinder {
  private PersonalFollowView target;

  private View viewHeaderView;

  private View viewIvClose;

  @UiThread
  public PersonalFollowView_ViewBinding(PersonalFollowView target) {
    // The view itself is the search root, since its children were inflated into it.
    this(target, target);
  }

  @UiThread
  public PersonalFollowView_ViewBinding(final PersonalFollowView target, View source) {
    this.target = target;

    View view;
    // Throws if tv_title is missing or is not a TextView; the text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_view, "field 'headerView' and method 'onHeaderViewClicked'");
    target.headerView = Utils.castView(view, R.id.header_view, "field 'headerView'", HeaderView.class);
    viewHeaderView = view;
    // DebouncingOnClickListener drops clicks that come right after another one, so rapid taps call
    // onHeaderViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderViewClicked();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onIvCloseViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCloseViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFollowView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.headerView = null;
    target.tvDesc = null;
    target.tvFollow = null;
    target.ivClose = null;

    // The anonymous listeners hold target, so they are removed from the views before those
    // references are dropped.
    viewHeaderView.setOnClickListener(null);
    viewHeaderView = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
