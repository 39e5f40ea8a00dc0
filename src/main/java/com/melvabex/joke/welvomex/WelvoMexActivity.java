/*
 * Prompt shown while teen mode is on, offering to carry on or to close the mode. carry_on just
 * finishes. close opens CloseWelvoMexConfirmPasswordActivity and leaves this screen underneath.
 * The screen finishes when an EmptyHolderMm event arrives on the default EventBus, which it joins
 * in initData and leaves in onDestroy.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.event.EmptyHolderMm;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 已经开启了青少年模式 弹出的时候继续使用的界面
 */
@RouteNode(path = "/teenmodeactivity", desc = "已经开启了青少年模式 弹出的时候继续使用的界面")
public class WelvoMexActivity extends BaseActivity {



    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @OnClick(R2.id.carry_on)
    public void carryOn() {
        finish();
    }

    @OnClick(R2.id.close)
    public void close() {
        // This screen is not finished here; it stays until the EmptyHolderMm handler below closes
        // it.
        CloseWelvoMexConfirmPasswordActivity.start(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.joke_activity_teen_mode;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Subscribe
    public void onGetTeen(EmptyHolderMm eventmm) {
        // The same event type also finishes TurnOnWelvoMexActivity and
        // SettingWelvoMexPasswordActivity, so one post can clear several of these screens
        // together.
        finish();
    }

    public static void start(Context context) {
        // Rapid repeat calls are ignored, so the prompt is not stacked twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(createIntent(context, WelvoMexActivity.class));
    }
}
