/*
 * Password gate shown before login while teen mode is already on. initData attaches an
 * UnloginOpenInputListener to the password view. verifyPassword passes an entry to
 * TeenPasswordApi.closePassword, and an UnloginOpenCallback handles the reply. Back simply
 * finishes. The screen has no start helper of its own.
 */
package com.melvabex.joke.welvomex;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.welvomex.api.TeenPasswordApi;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

/**
 * 已开启青少年模式 登录前先输入青少年模式密码
 */
@RouteNode(path = "/unloginopenteenconfirmpass", desc = "已开启青少年模式 登录前先输入青少年模式密码")
public class UnloginOpenTeenConfirmPasswordActivity extends BaseActivity {

    @BindView(R2.id.password)
    TeenPasswordView teenPasswordView;

    @OnClick(R2.id.back)
    public void back() {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_unlogin_open_teen_confirm;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        teenPasswordView.setOnInputCompleteListener(new UnloginOpenInputListener( this));

    }

    void verifyPassword(String password) {
        // The screen stays in place while the request runs; UnloginOpenCallback decides what
        // happens next.
        TeenPasswordApi.closePassword(password, new UnloginOpenCallback(this));


    }
}
