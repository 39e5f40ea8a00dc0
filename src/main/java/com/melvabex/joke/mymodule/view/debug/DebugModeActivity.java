/*
 * Hidden debug screen. launch sends a fixed password to enterDebugMode and opens this activity
 * only when that request succeeds. On open, initData restores the user-level and ces radio buttons
 * from SharedPreferences, then attaches listeners that save or send each new choice. enterDebug
 * sends the typed password, and DebugPasswordCallback swaps the entry panel for the settings panel
 * on a true reply. settingComplete closes the screen.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.mymodule.R;

public class DebugModeActivity extends BaseActivity {
    /**
     * A stored level of -1 means none; the values 0 to 4 map to the rb_level_* buttons.
     */
    public static final String USER_LEVEL_KEY = "se_key_user_level";
    public static final String SHOW_CES_KEY = "sp_key_show_ces";

    @BindView(2131427489)
    EditText etPassword;

    @BindView(2131427709)
    LinearLayout llEnterView;

    @BindView(2131427715)
    LinearLayout llSettingView;

    @BindView(2131427810)
    RadioGroup rgCes;

    @BindView(2131427811)
    RadioGroup rgLogEnablel;

    @BindView(2131427812)
    RadioGroup rgUserLevel;

    public static void launch(Context context) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getMyApi().enterDebugMode("YOUR_DEBUG_PASSWORD"), new DebugEnterCallback(context));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug_mode;
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        // The -1 default means no level has been saved; a stored value outside -1..4 leaves every
        // level button unchecked.
        int b = SPUtils.getInstance().getInt(USER_LEVEL_KEY, -1);
        if (b == -1) {
            ((RadioButton) this.rgUserLevel.findViewById(R.id.rb_level_no)).setChecked(true);
        } else if (b == 0) {
            ((RadioButton) this.rgUserLevel.findViewById(R.id.rb_level_0)).setChecked(true);
        } else if (b == 1) {
            ((RadioButton) this.rgUserLevel.findViewById(R.id.rb_level_1)).setChecked(true);
        } else if (b == 2) {
            ((RadioButton) this.rgUserLevel.findViewById(R.id.rb_level_2)).setChecked(true);
        } else if (b == 3) {
            ((RadioButton) this.rgUserLevel.findViewById(R.id.rb_level_3)).setChecked(true);
        } else if (b == 4) {
            ((RadioButton) this.rgUserLevel.findViewById(R.id.rb_level_4)).setChecked(true);
        }
        if (SPUtils.getInstance().getBoolean(SHOW_CES_KEY, false)) {
            ((RadioButton) this.rgCes.findViewById(R.id.rb_ces_show)).setChecked(true);
        } else {
            ((RadioButton) this.rgCes.findViewById(R.id.rb_ces_hide)).setChecked(true);
        }
        // Listeners are attached only after the restore above, so pre-checking buttons does not
        // fire them: no level request is sent and no preference is rewritten on open.
        this.rgUserLevel.setOnCheckedChangeListener(new DebugUserLevelListener(this));
        this.rgCes.setOnCheckedChangeListener(new DebugCesCheckListener(this));
        this.rgLogEnablel.setOnCheckedChangeListener(new DebugLogCheckListener(this));
    }

    @OnClick({2131427413})
    public void enterDebug() {
        // The password is trimmed of surrounding whitespace before sending, and
        // DebugPasswordCallback decides from the Boolean reply whether to show the settings panel.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getMyApi().enterDebugMode(this.etPassword.getText().toString().trim()), new DebugPasswordCallback(this));
    }

    @OnClick({2131427415})
    public void settingComplete() {
        finish();
    }
}
