/*
 * Connects a ChangePhoneNumFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes clicks on four of them to the
 * fragment's handlers through listeners that drop rapid repeat clicks. The clicked views are also
 * kept here so unbind can detach their listeners. unbind works only once and leaves the fragment's
 * view fields null.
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

public class ChangePhoneNumFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value makes a repeated unbind throw.
     */
    private ChangePhoneNumFragment target;

    private View tvPhoneNumView;
    private View tvSendView;
    private View llCopyView;
    private View ivCloseCopyView;

    @UiThread
    public ChangePhoneNumFragment_ViewBinding(final ChangePhoneNumFragment target, View source) {
        this.target = target;

        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", Topbar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.curPhoneNumView = Utils.findRequiredViewAsType(source, R.id.curPhoneNumView, "field 'curPhoneNumView'", PhoneNumView.class);
        target.newPhoneNumView = Utils.findRequiredViewAsType(source, R.id.newPhoneNumView, "field 'newPhoneNumView'", PhoneNumView.class);
        // Found once and used twice: cast into tvPhoneNum and wired to onTvPhoneNumClicked.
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
        // This view only handles clicks and is not stored in the fragment, so it is tracked only
        // in ivCloseCopyView.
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
        ChangePhoneNumFragment target = this.target;
        // The field is cleared before the views, so the guard also catches a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.tvTip = null;
        target.curPhoneNumView = null;
        target.newPhoneNumView = null;
        target.tvPhoneNum = null;
        target.verificationCodeView = null;
        target.tvSend = null;
        target.tvCopy = null;
        target.llCopy = null;

        // Each listener is removed before its reference is dropped, so the views stop pointing
        // back at the fragment.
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
