/*
 * Binds the feedback fragment's input field, the three clickable labels, a layout and a list from
 * the inflated view, and sends taps on the three labels to the fragment's handlers. The
 * constructor must run on the UI thread with the fragment's layout already inflated, because each
 * lookup throws if the id is missing or the view has the wrong type. The three clickable views are
 * kept in fields so that unbind can detach their listeners, and unbind can succeed only once.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.mymodule.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  /**
   * Kept only so unbind can remove the click listener it gets below.
   */
  private View contentLengthView;

  private View submitView;

  private View serviceView;

  @UiThread
  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    target.edtAdvise = Utils.findRequiredViewAsType(source, R.id.edt_advise, "field 'edtAdvise'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contentLenght, "field 'tvContentLenght' and method 'onClickContentLenght'");
    target.tvContentLenght = Utils.castView(view, R.id.tv_contentLenght, "field 'tvContentLenght'", TextView.class);
    contentLengthView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContentLenght();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view id is tv_service but the fragment field is tvQQNumber; both names must stay in sync
    // with the fragment and its layout.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvQQNumber' and method 'onTvServiceViewClicked'");
    target.tvQQNumber = Utils.castView(view, R.id.tv_service, "field 'tvQQNumber'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvServiceViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    // A second unbind, or an unbind after a failed constructor, ends here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.edtAdvise = null;
    target.tvContentLenght = null;
    target.tvSubmit = null;
    target.linearLayout = null;
    target.recyclerView = null;
    target.tvQQNumber = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    contentLengthView.setOnClickListener(null);
    contentLengthView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
