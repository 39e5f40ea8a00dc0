/*
 * Close screen for teen mode, reachable through its route path. It shows the daily time limit from
 * ConfigRouter and sends the close button to the password confirm screen. It listens for
 * WelvoMexRefreshEvent from initData until onDestroy and finishes when one arrives.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.event.WelvoMexRefreshEvent;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@RouteNode(desc = "青少年关闭界面", path = "/closeteenmodeactivity")
public class CloseWelvoMexActivity extends BaseActivity {
    @BindView(R2.id.tv_prompt)
    TextView prompt;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        int teen_model_period = ConfigRouter.getConfig().getTeen_model_period();
        // The limit is put into a fixed sentence; for example, a period of 40 puts 40 before the
        // minutes unit.
        prompt.setText("时长限制：单日累计使用不得超过" + teen_model_period + "分钟");
        // Registration comes after the prompt is set, and onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @OnClick(R2.id.back)
    public void back() {
        finish();
    }

    @OnClick(R2.id.tv_close)
    public void closeTeen() {
        // Closing always goes through the password confirm screen; this screen finishes on
        // WelvoMexRefreshEvent.
        CloseWelvoMexConfirmPasswordActivity.start(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_teen_mode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGetTeen(WelvoMexRefreshEvent message) {
        finish();
    }

    public static void start(Context context) {
        // A rapid second tap returns without opening a second copy of this screen.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(BaseActivity.createIntent(context, CloseWelvoMexActivity.class));
    }
}
