/*
 * Binds OtherLoginView's three entries and its spacer: it looks up each one by id under the source
 * view, stores it on the view and installs debouncing listener classes on the three entries.
 * unbind clears those fields and listeners, and it works only once.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class OtherLoginView_ViewBinding implements Unbinder {
    private OtherLoginView target;
    private View viewTlPhoneLogin;
    private View viewTlWechatLogin;
    private View viewTlQqLogin;

    @UiThread
    public OtherLoginView_ViewBinding(OtherLoginView source) {
        // The single-argument form binds a view against itself as the lookup root.
        this(source, source);
    }

    @UiThread
    public OtherLoginView_ViewBinding(final OtherLoginView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent and castView throws if the view is not a
        // ThirdLoginView; both name the field in the message.
        view = Utils.findRequiredView(source, R.id.tl_phone_login, "field 'tlPhoneLogin' and method 'onTvPhoneLoginClicked'");
        target.tlPhoneLogin = Utils.castView(view, R.id.tl_phone_login, "field 'tlPhoneLogin'", ThirdLoginView.class);
        viewTlPhoneLogin = view;
        // Phone, WeChat and QQ clicks go through OtherLoginPhoneClickListener,
        // OtherLoginWechatClickListener and OtherLoginQqClickListener respectively.
        view.setOnClickListener(new OtherLoginPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tl_wechat_login, "field 'tlWechatLogin' and method 'onTvWechatLoginClicked'");
        target.tlWechatLogin = Utils.castView(view, R.id.tl_wechat_login, "field 'tlWechatLogin'", ThirdLoginView.class);
        viewTlWechatLogin = view;
        view.setOnClickListener(new OtherLoginWechatClickListener(this, target));
        // The spacer has no listener, so no raw view is kept for it.
        target.spaceWeChat = Utils.findRequiredViewAsType(source, R.id.space_we_chat, "field 'spaceWeChat'", Space.class);
        view = Utils.findRequiredView(source, R.id.tl_qq_login, "field 'tlQqLogin' and method 'onTvQqLoginClicked'");
        target.tlQqLogin = Utils.castView(view, R.id.tl_qq_login, "field 'tlQqLogin'", ThirdLoginView.class);
        viewTlQqLogin = view;
        view.setOnClickListener(new OtherLoginQqClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        OtherLoginView target = this.target;
        // A repeated unbind stops here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tlPhoneLogin = null;
        target.tlWechatLogin = null;
        target.spaceWeChat = null;
        target.tlQqLogin = null;

        // Listeners are detached through the kept raw views, which are the same objects as the
        // fields cleared above.
        viewTlPhoneLogin.setOnClickListener(null);
        viewTlPhoneLogin = null;
        viewTlWechatLogin.setOnClickListener(null);
        viewTlWechatLogin = null;
        viewTlQqLogin.setOnClickListener(null);
        viewTlQqLogin = null;
    }
}
