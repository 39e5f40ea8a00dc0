/*
 * Binds PersonalTitleView's @BindView fields to views found by id in a source view, and wires four
 * click handlers to its methods. The constructor looks up each required view, casts it to the
 * field's type and keeps the clickable ones, so unbind can later remove their listeners. unbind
 * nulls the target's fields and detaches those listeners. It works once only: a second call finds
 * target already null and throws IllegalStateException.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;

public class PersonalTitleView_ViewBinding implements Unbinder {
    private PersonalTitleView target;

    /**
     * Kept only so unbind can detach the listeners after the target's fields have been cleared.
     */
    private View flBackClickView;
    private View headerViewClickView;
    private View flArrowClickView;
    private View ivReportClickView;

    @UiThread
    public PersonalTitleView_ViewBinding(PersonalTitleView target) {
        // The view is its own source, since PersonalTitleView inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public PersonalTitleView_ViewBinding(final PersonalTitleView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the source, naming the field in the
        // message. A layout without one of these ids therefore fails at bind time and not at first
        // use.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
        target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
        flBackClickView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on back
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views that also take a click listener are found first and then cast, so the same View
        // reference can be stored for unbind.
        view = Utils.findRequiredView(source, R.id.header_view, "field 'headerView' and method 'onHeaderViewClicked'");
        target.headerView = Utils.castView(view, R.id.header_view, "field 'headerView'", HeaderView.class);
        headerViewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderViewClicked();
            }
        });
        target.tvTitleSmall = Utils.findRequiredViewAsType(source, R.id.tv_title_small, "field 'tvTitleSmall'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_arrow, "field 'flArrow' and method 'onFlArrowClicked'");
        target.flArrow = Utils.castView(view, R.id.fl_arrow, "field 'flArrow'", FollowArrowView.class);
        flArrowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlArrowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onIvReportClicked'");
        target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
        ivReportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvReportClicked();
            }
        });
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalTitleView target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.flBack = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.headerView = null;
        target.tvTitleSmall = null;
        target.tvFollow = null;
        target.flArrow = null;
        target.ivReport = null;
        target.divider = null;

        // The listeners are removed so these views no longer call back into the released target.
        flBackClickView.setOnClickListener(null);
        flBackClickView = null;
        headerViewClickView.setOnClickListener(null);
        headerViewClickView = null;
        flArrowClickView.setOnClickListener(null);
        flArrowClickView = null;
        ivReportClickView.setOnClickListener(null);
        ivReportClickView = null;
    }
}
