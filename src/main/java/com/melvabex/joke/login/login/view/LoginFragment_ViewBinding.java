/*
 * Binds a LoginFragment's view fields and click handlers to a root view, and undoes that binding
 * in unbind. The constructor looks up each required view by id under source, casts it to the
 * field's type and stores it on the fragment. For clickable views it also keeps the raw View in
 * this class and installs one of the debouncing listener classes, and each of those calls back a
 * single fragment method. unbind clears the fragment's fields and detaches those listeners, and it
 * works only once, because a null target marks the binding as spent.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the guard in unbind relies on this.
     */
    private LoginFragment target;
    /**
     * Raw views that received click listeners, kept so unbind can detach them. The tv_forget_pwd
     * and iv_close_copy views are held only here, since the fragment gets no field for them.
     */
    private View viewLlClose;
    private View viewTvPhoneNum;
    private View viewTvLogin;
    private View viewLlPwdLogin;
    private View viewLlCopy;
    private View viewTvForgetPwd;
    private View viewIvCloseCopy;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent and castView throws on a type mismatch; the
        // description string goes into that error message.
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onLlCloseClicked'");
        target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        viewLlClose = view;
        view.setOnClickListener(new LoginCloseClickListener(this, target));
        // Views without click handlers are found and cast in one step, and no raw reference is
        // kept for them.
        target.phoneNumView = Utils.findRequiredViewAsType(source, R.id.phoneNumView, "field 'phoneNumView'", PhoneNumView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum' and method 'onViewClicked'");
        target.tvPhoneNum = Utils.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        viewTvPhoneNum = view;
        // A click on the phone-number text ends in the fragment's onViewClicked.
        view.setOnClickListener(new LoginPhoneNumClickListener(this, target));
        target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.verificationCodeView, "field 'verificationCodeView'", VerificationCodeView.class);
        target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'llThirdLogin'", OtherLoginView.class);
        target.userAgreementView = Utils.findRequiredViewAsType(source, R.id.userAgreementView, "field 'userAgreementView'", UserAgreementView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onTvLoginClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new LoginButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_pwd_login, "field 'llPwdLogin' and method 'onLlPwdLoginClicked'");
        target.llPwdLogin = Utils.castView(view, R.id.ll_pwd_login, "field 'llPwdLogin'", LinearLayout.class);
        viewLlPwdLogin = view;
        view.setOnClickListener(new LoginPwdLoginClickListener(this, target));
        target.tvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_copy, "field 'llCopy' and method 'onLlCopyClicked'");
        target.llCopy = Utils.castView(view, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
        viewLlCopy = view;
        view.setOnClickListener(new LoginCopyClickListener(this, target));
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        // Bound only for its click, so no fragment field is assigned here.
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onTvForgetPwdClicked'");
        viewTvForgetPwd = view;
        view.setOnClickListener(new LoginForgetPwdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close_copy, "method 'onIvCloseCopyClicked'");
        viewIvCloseCopy = view;
        // The iv_close_copy click is routed through LoginCopyCloseClickListener, which gets the
        // same binding and fragment as the others.
        view.setOnClickListener(new LoginCopyCloseClickListener(this, target));
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @CallSuper
    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on views that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else, so any later call trips the guard above.
        this.target = null;

        // Drop the fragment's references to the bound views; the fragment must not read these
        // fields after unbind.
        target.llClose = null;
        target.phoneNumView = null;
        target.tvPhoneNum = null;
        target.verificationCodeView = null;
        target.llPwd = null;
        target.etPwd = null;
        target.llThirdLogin = null;
        target.userAgreementView = null;
        target.tvLogin = null;
        target.llPwdLogin = null;
        target.tvPwdLogin = null;
        target.llCopy = null;
        target.tvCopy = null;

        // Each view gives up its listener, which held this binding and the fragment, and then the
        // raw reference is dropped.
        viewLlClose.setOnClickListener(null);
        viewLlClose = null;
        viewTvPhoneNum.setOnClickListener(null);
        viewTvPhoneNum = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewLlPwdLogin.setOnClickListener(null);
        viewLlPwdLogin = null;
        viewLlCopy.setOnClickListener(null);
        viewLlCopy = null;
        viewTvForgetPwd.setOnClickListener(null);
        viewTvForgetPwd = null;
        viewIvCloseCopy.setOnClickListener(null);
        viewIvCloseCopy = null;
    }
}
