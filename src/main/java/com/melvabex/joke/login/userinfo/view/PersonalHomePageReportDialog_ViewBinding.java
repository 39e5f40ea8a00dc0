/*
 * Binds the report dialog's two text views and sends their clicks to onViewClicked and
 * onTvCancelClicked. The views are found in the dialog window's decor view, so the content must
 * already be set, which onCreate does before binding. unbind removes both listeners and clears the
 * fields, and throws if called twice.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class PersonalHomePageReportDialog_ViewBinding implements Unbinder {
  private PersonalHomePageReportDialog target;

  private View viewTvReport;

  private View viewTvCancel;

  @UiThread
  public PersonalHomePageReportDialog_ViewBinding(PersonalHomePageReportDialog target) {
    // The search root is the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageReportDialog_ViewBinding(final PersonalHomePageReportDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_report is missing; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    viewTvReport = view;
    // Debounced, so rapid repeated taps run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageReportDialog target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReport = null;
    target.tvCancel = null;

    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
