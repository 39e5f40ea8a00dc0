/*
 * Connects a BindPhoneFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches click listeners that forward taps to the
 * fragment's handler methods. The clickable views are also kept here so that unbind can remove
 * their listeners later. Binding must happen once, after the layout exists and before the fragment
 * uses its views. unbind works only once; after it, the fragment's view fields are null.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.login.R;

public class BindPhoneFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and unbind uses that null to detect a second call.
     */
    private BindPhoneFragment target;

    /**
     * Kept only so unbind can clear each view's listener, including ivCloseCopyView, whose view is
     * never stored in the fragment.
     */
    private View tvSkipView;
    private View tvPhoneNumView;
    private View tvSendView;
    private View llCopyView;
    private View ivCloseCopyView;

    @UiThread
    public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", Topbar.class);
        // A view that is both a field and a click target is found once, then cast, stored, and
        // given a listener. The DebouncingOnClickListener drops rapid repeat clicks before they
        // reach onTvSkipClicked.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onTvSkipClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvSkipClicked();
            }
        });
        target.phoneNumView = Utils.findRequiredViewAsType(source, R.id.phoneNumView, "field 'phoneNumView'", PhoneNumView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum' and method 'onTvPhoneNumClicked'");
        target.tvPhoneNum = Utils.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        tvPhoneNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvPhoneNumClicked();
            }
        });
        target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.verificationCodeView, "field 'verificationCodeView'", VerificationCodeView.class);
        target.tvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'tvBindTip'", TextView.class);
        target.userAgreementView = Utils.findRequiredViewAsType(source, R.id.userAgreementView, "field 'userAgreementView'", UserAgreementView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onTvSendClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvSendClicked();
            }
        });
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onLlCopyClicked'");
        target.llCopy = Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
        llCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlCopyClicked();
            }
        });
        // This view only gets a click handler and is not stored in the fragment.
        view = Utils.findRequiredView(source, R.id.iv_close_copy, "method 'onIvCloseCopyClicked'");
        ivCloseCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvCloseCopyClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field before doing anything else, so a second
        // unbind throws instead of nulling fields twice.
        BindPhoneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.topBar = null;
        target.tvSkip = null;
        target.phoneNumView = null;
        target.tvPhoneNum = null;
        target.verificationCodeView = null;
        target.tvBindTip = null;
        target.userAgreementView = null;
        target.tvSend = null;
        target.tvCopy = null;
        target.llCopy = null;

        // Listeners are removed so the anonymous classes stop holding the fragment. Then the
        // references are dropped.
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        tvPhoneNumView.setOnClickListener(null);
        tvPhoneNumView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        llCopyView.setOnClickListener(null);
        llCopyView = null;
        ivCloseCopyView.setOnClickListener(null);
        ivCloseCopyView = null;
    }
}
