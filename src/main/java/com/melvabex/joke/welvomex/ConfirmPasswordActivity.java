/*
 * Second step of setting a teen password. The first entry arrives as the "password" extra and is
 * passed to ConfirmPasswordInputListener, which compares it with the new entry and calls
 * verifyPassword. verifyPassword submits through TeenPasswordApi.openPassword with
 * ConfirmPasswordCallback. Leaving by the back button or the system back key posts
 * ConfirmPasswordBackEvent.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.event.ConfirmPasswordBackEvent;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.welvomex.api.TeenPasswordApi;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

import org.greenrobot.eventbus.EventBus;

public class ConfirmPasswordActivity extends BaseActivity {

    @BindView(R2.id.confirm_password)
    TeenPasswordView confirm_password;

    @OnClick(R2.id.back)
    public void back() {
        finish();
        // The event is posted after finish is called; finish only schedules the close, so
        // subscribers still get it.
        EventBus.getDefault().post(new ConfirmPasswordBackEvent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_password;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtils.d("ConfirmPasswordActivity000------返回了");
        // The back button calls back() directly and not this method, so each way out posts the
        // event once.
        EventBus.getDefault().post(new ConfirmPasswordBackEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Null if the activity was started without the extra; start always puts it.
        String password = getIntent().getStringExtra("password");
        this.confirm_password.setOnInputCompleteListener(new ConfirmPasswordInputListener(this, password));
    }

    void verifyPassword(String password) {
        TeenPasswordApi.openPassword(password, new ConfirmPasswordCallback(this));
    }

    public static void start(Context context, String password) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, ConfirmPasswordActivity.class);
        // The first entry travels in the intent under the key "password", which initData reads
        // back.
        intent.putExtra("password", password);
        context.startActivity(intent);
    }
}
