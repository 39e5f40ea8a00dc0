/*
 * ButterKnife-style binder for DebugModeActivity. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and wires the confirm and ok buttons to
 * debounced listeners that call enterDebug and settingComplete. unbind reverses this by nulling
 * the activity fields and detaching both click listeners, and it can succeed only once.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.mymodule.R;

public class DebugModeActivity_ViewBinding implements Unbinder {
    private DebugModeActivity target;
    private View okButton;
    private View enterButton;

    @UiThread
    public DebugModeActivity_ViewBinding(DebugModeActivity debugModeAcivity) {
        // The default root is the window's decor view, so the activity's layout must already be
        // set when this runs.
        this(debugModeAcivity, debugModeAcivity.getWindow().getDecorView());
    }

    @UiThread
    public DebugModeActivity_ViewBinding(DebugModeActivity debugModeAcivity, View view) {
        this.target = debugModeAcivity;
        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        debugModeAcivity.llEnterView = Utils.findRequiredViewAsType(view, R.id.ll_login_debug, "field 'llEnterView'", LinearLayout.class);
        debugModeAcivity.llSettingView = Utils.findRequiredViewAsType(view, R.id.ll_set_debug, "field 'llSettingView'", LinearLayout.class);
        debugModeAcivity.etPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPassword'", EditText.class);
        debugModeAcivity.rgUserLevel = Utils.findRequiredViewAsType(view, R.id.rg_user_level, "field 'rgUserLevel'", RadioGroup.class);
        debugModeAcivity.rgCes = Utils.findRequiredViewAsType(view, R.id.rg_ces, "field 'rgCes'", RadioGroup.class);
        debugModeAcivity.rgLogEnablel = Utils.findRequiredViewAsType(view, R.id.rg_log_enable, "field 'rgLogEnablel'", RadioGroup.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.bt_confirm, "method 'enterDebug'");
        // The buttons are kept in fields so that unbind can detach their listeners.
        this.enterButton = findRequiredView;
        findRequiredView.setOnClickListener(new DebugEnterClickListener(this, debugModeAcivity));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.bt_ok, "method 'settingComplete'");
        this.okButton = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebugSettingCompleteListener(this, debugModeAcivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        DebugModeActivity debugModeAcivity = this.target;
        if (debugModeAcivity != null) {
            // Clearing target here makes any later call skip this block and reach the throw below.
            this.target = null;
            debugModeAcivity.llEnterView = null;
            debugModeAcivity.llSettingView = null;
            debugModeAcivity.etPassword = null;
            debugModeAcivity.rgUserLevel = null;
            debugModeAcivity.rgCes = null;
            debugModeAcivity.rgLogEnablel = null;
            this.enterButton.setOnClickListener(null);
            this.enterButton = null;
            this.okButton.setOnClickListener(null);
            this.okButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
