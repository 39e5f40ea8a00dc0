/*
 * Connects AccountSecurityFragment's annotated fields to views in the inflated layout and attaches
 * debounced click listeners to its five clickable rows, matching the fragment's @BindView and
 * @OnClick declarations. Each clickable row is also kept in a field of its own so unbind can
 * detach its listener. Each lookup is a required one, so Butter Knife throws if an id is missing
 * from the layout. unbind clears every field set here and can run only once.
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

public class AccountSecurityFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is cleared on unbind, and a null value marks the binding as already
   * released.
   */
  private AccountSecurityFragment target;

  /**
   * These five fields keep the clickable views only so unbind can remove their listeners.
   */
  private View viewPhone;
  private View viewWeChat;
  private View viewQq;
  private View viewChangePwd;
  private View viewLogout;

  @UiThread
  public AccountSecurityFragment_ViewBinding(final AccountSecurityFragment target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", Topbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvChangePhone = Utils.findRequiredViewAsType(source, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    // One lookup serves both the typed field and the click listener. The description string names
    // both and appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onLlPhoneClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    viewPhone = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // click that arrives before that flag is reset on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPhoneClick();
      }
    });
    target.tvHasBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_has_bind_wechat, "field 'tvHasBindWechat'", TextView.class);
    target.tvChangeWeChat = Utils.findRequiredViewAsType(source, R.id.tv_change_weChat, "field 'tvChangeWeChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weChat, "field 'llWeChat' and method 'onLlWeChatClick'");
    target.llWeChat = Utils.castView(view, R.id.ll_weChat, "field 'llWeChat'", LinearLayout.class);
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWeChatClick();
      }
    });
    target.tvHasBindQq = Utils.findRequiredViewAsType(source, R.id.tv_has_bind_qq, "field 'tvHasBindQq'", TextView.class);
    target.tvChangeQq = Utils.findRequiredViewAsType(source, R.id.tv_change_qq, "field 'tvChangeQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onLlQqClick'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlQqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'llChangePwd' and method 'onLlChangePwdClick'");
    target.llChangePwd = Utils.castView(view, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
    viewChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlChangePwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout_account, "field 'llLogoutAccount' and method 'onLlLogoutAccountClick'");
    target.llLogoutAccount = Utils.castView(view, R.id.ll_logout_account, "field 'llLogoutAccount'", LinearLayout.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLogoutAccountClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityFragment target = this.target;
    // A second unbind fails fast instead of nulling fields on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so even a failure further down leaves the binding marked as
    // released.
    this.target = null;

    target.topBar = null;
    target.tvPhone = null;
    target.tvChangePhone = null;
    target.llPhone = null;
    target.tvHasBindWechat = null;
    target.tvChangeWeChat = null;
    target.llWeChat = null;
    target.tvHasBindQq = null;
    target.tvChangeQq = null;
    target.llQq = null;
    target.llChangePwd = null;
    target.llLogoutAccount = null;

    // The anonymous listeners capture the fragment. Removing them keeps the views from holding
    // onto it after unbind.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewChangePwd.setOnClickListener(null);
    viewChangePwd = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
