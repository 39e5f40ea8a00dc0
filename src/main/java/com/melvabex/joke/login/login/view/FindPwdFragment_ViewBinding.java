/*
 * Wires the views of a FindPwdFragment to its fields and sends four of their clicks to the
 * fragment's handler methods, then undoes both on unbind. The constructor looks up each required
 * view in the source tree and casts it to the field's type. For the close, send, ivSee and confirm
 * views it also keeps the view in a field of its own and installs a debouncing listener that calls
 * back into the fragment. unbind is meant to run once after construction: it clears the fragment's
 * fields and detaches the listeners, and a second call throws.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.login.R;

/**
 * 忘记密码
 **/
public class FindPwdFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private FindPwdFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View llCloseView;

  private View tvSendView;

  private View ivSeeView;

  private View tvConfirmView;

  @UiThread
  public FindPwdFragment_ViewBinding(final FindPwdFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method tied to this id, since
    // this one view serves as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onLlCloseClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    // The listener gets this binding and the fragment; its click ends in the fragment's close
    // handler.
    view.setOnClickListener(new FindPwdCloseClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", Topbar.class);
    target.tvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'tvPhoneInfo'", TextView.class);
    target.phoneNumView = Utils.findRequiredViewAsType(source, R.id.phoneNumView, "field 'phoneNumView'", PhoneNumView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onTvSendClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new TvSendClickListener(this, target));
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onIvSeeViewClicked'");
    target.ivSee = Utils.castView(view, R.id.iv_see, "field 'ivSee'", ImageView.class);
    ivSeeView = view;
    view.setOnClickListener(new IvSeeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onTvConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new TvConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdFragment target = this.target;
    // target is nulled just below, so a second unbind stops here instead of clearing fields and
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClose = null;
    target.tvTitle = null;
    target.topBar = null;
    target.tvPhoneInfo = null;
    target.phoneNumView = null;
    target.etVerifyCode = null;
    target.tvSend = null;
    target.etPwd = null;
    target.ivSee = null;
    target.tvConfirm = null;

    // Removing the listeners drops the views' references to the listener objects, which hold the
    // fragment.
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivSeeView.setOnClickListener(null);
    ivSeeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
