/*
 * Entry screen for switching teen mode on. initData shows the configured daily limit and registers
 * with the default EventBus. The turn-on button opens SettingWelvoMexPasswordActivity, and back
 * finishes. An EmptyHolderMm event also finishes this screen, which is how the later steps of the
 * flow can close it. onDestroy logs and unregisters.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.event.EmptyHolderMm;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 青少年开启页
 */
@RouteNode(path = "/turnonteenmodeactivity", desc = "青少年开启界面")
public class TurnOnWelvoMexActivity extends BaseActivity {

    @BindView(R2.id.tv_prompt)
    TextView prompt;

    /**
     *  提示语显示单日累计使用时长上限（取自配置）
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        int period = ConfigRouter.getConfig().getTeen_model_period();
        // With a configured period of 60, the prompt ends in "60分钟". The value is read only here,
        // on creation.
        prompt.setText("时长限制：单日累计使用不得超过" + period + "分钟");
        // Registering after the prompt is set means an EmptyHolderMm handled from now on finishes
        // a fully set-up screen. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick(R2.id.back)
    public void back() {
        finish();
    }

    @OnClick(R2.id.tv_turn)
    public void turnOnTeen() {
        SettingWelvoMexPasswordActivity.start(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_on_teen_mode;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("TurnOnWelvoMexActivity = 销毁了 ");
        // Staying registered would keep the destroyed activity reachable from the bus and let
        // later EmptyHolderMm events call finish on it.
        EventBus.getDefault().unregister(this);
    }



    @Subscribe
    public void onGetTeen(EmptyHolderMm eventmm) {
        finish();
    }




    public static void start(Context context) {
        // A call inside the fast-double-click window returns without starting a second copy of
        // this screen.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(createIntent(context, TurnOnWelvoMexActivity.class));
    }
}
