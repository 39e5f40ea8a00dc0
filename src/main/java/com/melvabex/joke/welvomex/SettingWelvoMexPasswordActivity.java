/*
 * Screen for choosing a new teen-mode password. initData registers with the default EventBus and
 * attaches a SettingPasswordInputListener to the field. openConfirmPassword starts
 * ConfirmPasswordActivity with the entered digits and then empties the field. An EmptyHolderMm
 * event finishes the screen. An EmptyHolderT event queues a SettingPasswordFocusRunnable on the
 * field after 500 ms. onDestroy leaves the bus again.
 */
package com.melvabex.joke.welvomex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.event.EmptyHolderMm;
import com.melvabex.joke.componentservice.event.EmptyHolderT;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设置青少年模式密码
 * 青少年模式密码设置
 */
public class SettingWelvoMexPasswordActivity extends BaseActivity {


    @BindView(R2.id.settingpassword)
    TeenPasswordView settingpassword;


    @OnClick(R2.id.back)
    public void back() {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context, SettingWelvoMexPasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_welvomex_password;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the EventBus.getDefault().register(this) call in initData; keep the two matched.
        EventBus.getDefault().unregister(this);
    }


    /**
     * An EmptyHolderMm event closes this screen, as it does WelvoMexActivity and
     * TurnOnWelvoMexActivity.
     */
    @Subscribe
    public void onGetTeen(EmptyHolderMm eventmm) {
        // Closing here removes this screen from the back stack, so the set-password flow does not
        // return to it.
        finish();
    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * No threadMode is given, so EventBus runs this on the posting thread. postDelayed then moves
     * the runnable onto the field's UI queue 500 ms later.
     */
    @Subscribe
    public void onbackTeen(EmptyHolderT eventt) {
        settingpassword.postDelayed(new SettingPasswordFocusRunnable( this), 500);
    }



    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Registration happens before any event can be handled. Non-sticky EmptyHolderMm or
        // EmptyHolderT events posted before this line are not delivered.
        EventBus.getDefault().register(this);

        settingpassword.setOnInputCompleteListener(new SettingPasswordInputListener(this));

    }

    void openConfirmPassword(String password) {
        ConfirmPasswordActivity.start(this, password);
        // The field is cleared right after the confirm screen is started, so returning here shows
        // an empty entry.
        settingpassword.clear();
    }


}
