/*
 * Binds the settings fragment's views by resource id and wires each clickable row to its handler
 * method through its own listener class. Rows that are both fields and click targets are looked up
 * once, cast to their field type and given a listener. Rows that only have a handler are kept here
 * as plain views. unbind clears every fragment field, detaches every listener and drops the stored
 * views, and it may run only once.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.melvabex.joke.mymodule.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * Views that receive click listeners are kept here so that unbind can detach those listeners
     * later.
     */
    private View accountSecurityView;
    private View clearCacheView;
    private View exitView;
    private View pushSettingView;
    private View updateView;
    private View privacyView;
    private View userAgreementView;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        target.rlAutoPlay = Utils.findRequiredViewAsType(source, R.id.rl_auto_play, "field 'rlAutoPlay'", MySwitchButtonItemView.class);
        target.rlAllowAutoPlayNoWifi = Utils.findRequiredViewAsType(source, R.id.rl_allow_auto_play_no_wifi, "field 'rlAllowAutoPlayNoWifi'", MySwitchButtonItemView.class);
        target.rlRecommendSwitch = Utils.findRequiredViewAsType(source, R.id.rl_recommend_switch_item, "field 'rlRecommendSwitch'", MySwitchButtonItemView.class);
        target.btnAutoPlayRecommendVideo = Utils.findRequiredViewAsType(source, R.id.btn_auto_play_recommend_video, "field 'btnAutoPlayRecommendVideo'", SwitchButton.class);
        target.rlHiddenPraise = Utils.findRequiredViewAsType(source, R.id.rl_hidden_praise, "field 'rlHiddenPraise'", MySwitchButtonItemView.class);
        target.rlScratchTicket = Utils.findRequiredViewAsType(source, R.id.rl_scratch_ticket, "field 'rlScratchTicket'", MySwitchButtonItemView.class);
        // The view is looked up once and serves both the field and the click listener. The message
        // names both uses, so a missing id reports either one.
        accountSecurityView = Utils.findRequiredView(source, R.id.rl_account_security, "field 'rlAccountSecurity' and method 'onClickAccountSecurity'");
        target.rlAccountSecurity = Utils.castView(accountSecurityView, R.id.rl_account_security, "field 'rlAccountSecurity'", MySingleItemView.class);
        // Each click listener gets this binding and the fragment; the handler it leads to is the
        // one named in the lookup message, here onClickAccountSecurity.
        accountSecurityView.setOnClickListener(new AccountSecurityClickListener(this, target));
        clearCacheView = Utils.findRequiredView(source, R.id.rl_clearCache, "field 'rlClearCache' and method 'onLlClearCacheClicked'");
        target.rlClearCache = Utils.castView(clearCacheView, R.id.rl_clearCache, "field 'rlClearCache'", MySingleItemView.class);
        clearCacheView.setOnClickListener(new ClearCacheClickListener(this, target));
        exitView = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(exitView, R.id.tv_exit, "field 'tvExit'", TextView.class);
        exitView.setOnClickListener(new ExitClickListener(this, target));
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ImageView.class);
        target.llClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
        // These rows have no field in the fragment, only a click handler, so the view reference
        // lives only in this binding.
        pushSettingView = Utils.findRequiredView(source, R.id.my_push_setting, "method 'onClickPushSetting'");
        pushSettingView.setOnClickListener(new PushSettingClickListener(this, target));
        updateView = Utils.findRequiredView(source, R.id.rl_update, "method 'onLlUpdateClicked'");
        updateView.setOnClickListener(new UpdateClickListener(this, target));
        privacyView = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onClickPrivacy'");
        privacyView.setOnClickListener(new PrivacyClickListener(this, target));
        userAgreementView = Utils.findRequiredView(source, R.id.rl_userAgreement, "method 'onClickUserAgreement'");
        userAgreementView.setOnClickListener(new UserAgreementClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // target becomes null after the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAutoPlay = null;
        target.rlAllowAutoPlayNoWifi = null;
        target.rlRecommendSwitch = null;
        target.btnAutoPlayRecommendVideo = null;
        target.rlHiddenPraise = null;
        target.rlScratchTicket = null;
        target.rlAccountSecurity = null;
        target.rlClearCache = null;
        target.tvExit = null;
        target.tvVersion = null;
        target.progress = null;
        target.llClearCache = null;
        // Listeners are removed before the references are dropped, so the views stop calling into
        // the fragment after unbind.
        accountSecurityView.setOnClickListener(null);
        accountSecurityView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        pushSettingView.setOnClickListener(null);
        pushSettingView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
    }
}
