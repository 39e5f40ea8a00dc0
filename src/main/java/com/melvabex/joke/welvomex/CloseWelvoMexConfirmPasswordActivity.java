/*
 * Collects the password for leaving teen mode. The back button finishes the screen. The password
 * view reports a finished entry to CloseWelvoMexInputListener, which leads to verifyPassword.
 * start drops a launch when ClickUtils sees a fast double click.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.welvomex.api.TeenPasswordApi;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

/**
 * Password screen for leaving teen mode; the entered password goes to closePassword, and the
 * result goes to CloseWelvoMexConfirmCallback.
 */
public class CloseWelvoMexConfirmPasswordActivity extends BaseActivity {

    @BindView(R2.id.password)
    TeenPasswordView teenPasswordView;

    @OnClick(R2.id.back)
    public void back() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_confirm_password;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The listener holds this activity so it can call verifyPassword once input is complete.
        this.teenPasswordView.setOnInputCompleteListener(new CloseWelvoMexInputListener(this));
    }

    void verifyPassword(String password) {
        // The callback is given this activity, so it can act on the screen when the reply arrives.
        TeenPasswordApi.closePassword(password, new CloseWelvoMexConfirmCallback(this));
    }

    public static void start(Context context) {
        // Stops a second rapid tap from stacking another confirm screen.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(BaseActivity.createIntent(context, CloseWelvoMexConfirmPasswordActivity.class));
    }
}
