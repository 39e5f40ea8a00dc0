/*
 * Password screen that must be passed before logging out while teen mode is on. initData attaches
 * an ExitLoginInputListener to the password view. verifyPassword sends an entry to
 * TeenPasswordApi.closePassword with an ExitLoginPasswordCallback, and the outcome is handled
 * there. start launches the screen but skips rapid repeat calls.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.welvomex.api.TeenPasswordApi;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

/**
 * 退出登录前的确认密码界面
 */
@RouteNode(path = "/exitloginbeforeconfirmactivity", desc = "开启青少年模式，退出登录前要输入密码")
public class ExitLoginBeforeConfirmPasswordActivity extends BaseActivity {


    @BindView(R2.id.password)
    TeenPasswordView teenPasswordView;

    @OnClick(R2.id.back)
    public void back() {
        finish();
    }


    public static void start(Context context) {
        // A second call inside ClickUtils' fast-double-click window returns without launching, so
        // a quick double tap opens one screen, not two.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(createIntent(context, ExitLoginBeforeConfirmPasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exit_login_before_confirm;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        teenPasswordView.setOnInputCompleteListener(new ExitLoginInputListener(this));

    }

    void verifyPassword(String password) {
        // This screen stays open here; ExitLoginPasswordCallback alone decides what follows,
        // including closing it.
        TeenPasswordApi.closePassword(password, new ExitLoginPasswordCallback(this));


    }
}
