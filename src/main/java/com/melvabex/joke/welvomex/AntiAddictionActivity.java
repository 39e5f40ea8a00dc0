/*
 * Locks the app while teen mode is on. The password view reports a finished entry to
 * AntiAddictionInputListener, and verifyPassword sends the entry to TeenPasswordApi.checkPassword
 * with an AntiAddictionVerifyCallback. The EventBus subscription starts in getLayoutId, is
 * restored in onNewIntent if it is gone, and ends in onDestroy. start drops a launch when
 * ClickUtils sees a fast double click.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.event.WelvoMexRefreshEvent;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.welvomex.api.TeenPasswordApi;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Teen mode lock screen. The back key cannot close it; it closes on WelvoMexRefreshEvent or when teen
 * mode is off.
 */
public class AntiAddictionActivity extends BaseActivity {

    @BindView(R2.id.password)
    TeenPasswordView teenPasswordView;

    @Override
    protected int getLayoutId() {
        // Registers with the default bus when the layout is requested; onDestroy unregisters.
        EventBus.getDefault().register(this);
        LogUtils.d("AntiAddictionActivity-=====INIT");
        return R.layout.activity_anti_addiction;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtils.d("AntiAddictionActivity-=====onDestroy");
    }

    @Subscribe
    public void onGetTeen(WelvoMexRefreshEvent message) {
        LogUtils.d("AntiAddictionActivity-=====WelvoMexRefreshEvent");
        // Resets the wallow state in UserServiceManager before finishing, and the toast shows
        // after finish is called.
        UserServiceManager.getInstance().resetWallow();
        finish();
        ToastUtils.showShort("onGetTeen");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, which consumes it, and hands every other key to the
        // superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // EventBus throws if a subscriber registers twice, so registration is only done when it is
        // missing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("AntiAddictionActivity-=====onResume");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        if (!AppPreferences.isTeen()) {
            // finish does not return early, so the listener below is still attached.
            finish();
        }
        this.teenPasswordView.setOnInputCompleteListener(new AntiAddictionInputListener(this));

    }

    void verifyPassword(String password) {
        TeenPasswordApi.checkPassword(password, new AntiAddictionVerifyCallback(this));
    }

    public static void start(Context context) {
        // A second tap arriving too soon is ignored instead of opening a second lock screen.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        LogUtils.d("AntiAddictionActivity-=====startActivity");
        context.startActivity(BaseActivity.createIntent(context, AntiAddictionActivity.class));
    }
}
