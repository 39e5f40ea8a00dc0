/*
 * Blocking screen shown once the daily teen-mode time is used up. initData writes the configured
 * limit in minutes into the prompt and attaches a SixtyMinuteLimitInputListener. verifyPassword
 * sends an entry to TeenPasswordApi.checkPassword with a SixtyMinuteLimitCallback. The hardware
 * back key is swallowed, so the screen cannot be closed that way.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.welvomex.api.TeenPasswordApi;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

/**
 * 青少年模式单日使用时长用完后的限制界面
 */
public class SixtyMinuteTeenLimitActivity extends BaseActivity {


    @BindView(R2.id.password)
    TeenPasswordView teenPasswordView;

    @BindView(R2.id.tv_prompt)
    TextView prompt;

    public static void start(Context context) {
        // Rapid repeat calls are dropped, so a burst of triggers opens the limit screen once.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(createIntent(context, SixtyMinuteTeenLimitActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sixtymintennlimit;
    }

    //按下键盘上返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the press as consumed, so the default back handling that would
        // finish the activity never runs. Other keys still go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        int period = ConfigRouter.getConfig().getTeen_model_period();

        // For a period of 40, the text is the teen_sixty_minute string, then "40", then the fixed
        // suffix. The period is read once, so a later config change does not update the prompt.
        prompt.setText(StringUtils.getString(R.string.teen_sixty_minute) + period + "分钟。根据青少年模式规则，今日无法继续使用，或由监护人输入密码 后继续使用，请合理安排使用时间。");

        teenPasswordView.setOnInputCompleteListener(new SixtyMinuteLimitInputListener(this));

    }

    void verifyPassword(String password) {
        TeenPasswordApi.checkPassword(password, new SixtyMinuteLimitCallback(this));

    }
}
