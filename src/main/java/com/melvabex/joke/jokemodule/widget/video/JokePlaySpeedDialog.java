/*
 * Dialog offering five playback speeds from 0.75x to 2x, with the current speed highlighted in the
 * app primary color. initViews inflates the landscape or portrait layout and wires every option to
 * onClick. onClick maps the tapped view to a speed and reports it to the OnSpeedChangedListener. A
 * click never dismisses the dialog; SpeedChangeListener does that. show() places the window as a
 * right-side panel in landscape or a bottom sheet in portrait.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.melvabex.joke.baselibrary.utils.WindowUtils;
import com.melvabex.joke.jokemodule.R;

/**
 * 倍速播放dialog
 */
public class JokePlaySpeedDialog extends Dialog implements View.OnClickListener {
    TextView speed2xView;
    TextView speed1_5xView;
    TextView speed1_25xView;
    TextView speed1xView;
    TextView speed0_75xView;

    /**
     * Chooses both the layout in initViews and the window placement in show().
     */
    boolean landscape;
    /**
     * Speed at creation, used only to pick which option is highlighted.
     */
    float speed;
    OnSpeedChangedListener speedChangedListener;

    public interface OnSpeedChangedListener {
        void onSpeedChanged(float speed);
    }

    public JokePlaySpeedDialog(@NonNull Context context, boolean landscape, float speed) {
        super(context);
        this.landscape = landscape;
        this.speed = speed;
        initViews(context);
    }

    public JokePlaySpeedDialog(@NonNull Context context, int themeResId, boolean landscape, float speed) {
        super(context, themeResId);
        this.landscape = landscape;
        this.speed = speed;
        initViews(context);
    }

    /**
     * Sets neither field, so landscape stays false and speed 0: portrait layout, no option
     * highlighted.
     */
    protected JokePlaySpeedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        initViews(context);
    }

    /**
     * Reads landscape and speed, so they must be assigned before this call.
     */
    private void initViews(Context context) {
        if (landscape) {
            setContentView(R.layout.joke_play_speed_dialog_layout_land);
        } else {
            setContentView(R.layout.joke_play_speed_dialog_layout);
        }

        speed2xView = (TextView) findViewById(R.id.tv_speed_2);
        speed1_5xView = (TextView) findViewById(R.id.tv_speed_1_5);
        speed1_25xView = (TextView) findViewById(R.id.tv_speed_1_25);
        speed1xView = (TextView) findViewById(R.id.tv_speed_1);
        speed0_75xView = (TextView) findViewById(R.id.tv_speed_0_75);
        speed2xView.setOnClickListener(this);
        speed1_5xView.setOnClickListener(this);
        speed1_25xView.setOnClickListener(this);
        speed1xView.setOnClickListener(this);
        speed0_75xView.setOnClickListener(this);

        int primaryColor = context.getResources().getColor(R.color.app_primary_color);

        // Exact float comparison works because 0.75, 1.0, 1.25, 1.5 and 2.0 are exactly
        // representable; any other speed, e.g. 1.1, leaves every option in its default color.
        if (speed == 0.75f) {
            speed0_75xView.setTextColor(primaryColor);
        } else if (speed == 1.0f) {
            speed1xView.setTextColor(primaryColor);
        } else if (speed == 1.25f) {
            speed1_25xView.setTextColor(primaryColor);
        } else if (speed == 1.5f) {
            speed1_5xView.setTextColor(primaryColor);
        } else if (speed == 2.0f) {
            speed2xView.setTextColor(primaryColor);
        }
    }

    @Override
    public void onClick(View v) {
        // Defaults to 1.0, so a click from a view with any other id reports normal speed.
        float selectedSpeed = 1.0f;
        if (v.getId() == R.id.tv_speed_2) {
            selectedSpeed = 2.0f;
        } else if (v.getId() == R.id.tv_speed_1_5) {
            selectedSpeed = 1.5f;
        } else if (v.getId() == R.id.tv_speed_1_25) {
            selectedSpeed = 1.25f;
        } else if (v.getId() == R.id.tv_speed_1) {
            selectedSpeed = 1.0f;
        } else if (v.getId() == R.id.tv_speed_0_75) {
            selectedSpeed = 0.75f;
        }

        // Without a listener a click does nothing, not even close the dialog.
        if (null != speedChangedListener) {
            speedChangedListener.onSpeedChanged(selectedSpeed);
        }
    }

    public void setSpeedChangedListener(OnSpeedChangedListener speedChangedListener) {
        this.speedChangedListener = speedChangedListener;
    }

    @Override
    public void show() {
        Window window = getWindow();

        // The WindowUtils calls bracket super.show(): focusNotAllow before it, hideSystemUI and
        // clearFocusNotAllow after it; keep this order when editing.
        WindowUtils.focusNotAllow(window);
        super.show();

        WindowUtils.hideSystemUI(window);
        WindowUtils.clearFocusNotAllow(window);

        // Layout params are changed only after the window has been shown.
        WindowManager.LayoutParams lp = window.getAttributes();

        if (landscape) {
            // Landscape: a 160dp panel at full height on the right edge, with the dim behind it
            // cleared.
            lp.gravity = Gravity.RIGHT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = SizeUtils.dp2px(160);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            // Portrait: a full-width strip at the bottom, as tall as its content.
            lp.gravity = Gravity.BOTTOM;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        window.setAttributes(lp);
        // Replaces the default window background with transparent, so only the layout's own views
        // are drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
