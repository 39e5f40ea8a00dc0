/*
 * Builds a title bar in code inside a RelativeLayout: a back icon at the left, a single-line
 * centred title and a text button at the right, all at full height. XML attributes set the initial
 * title, right text and left mode, and the right button is hidden when no text is given. Clicks
 * pass through small static listeners to onLeftClick and onRightClick, which call the registered
 * listener if there is one. Without a left listener, the icon walks the context chain to the
 * hosting Activity and calls its onBackPressed.
 */
package com.melvabex.joke.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.R;

/**
 * Title bar: back icon on the left, centred title, optional text button on the right.
 * Without a left listener the back icon finishes the hosting activity.
 */
public class Topbar extends RelativeLayout {

    /** Left mode that hides the back icon; any other mode shows it. */
    public static final int LEFT_MODE_NONE = 0;
    /**
     * Default left mode when the XML sets none.
     */
    public static final int LEFT_MODE_BACK = 1;

    public interface OnClickTopbarLeftListener {
        void onClickTopbarLeft();
    }

    public interface OnClickTopbarRightListener {
        void onClickTopbarRight();
    }

    private final ImageView iv_left;
    private final TextView tv_title;
    private final TextView tv_right;
    private OnClickTopbarLeftListener leftListener;
    private OnClickTopbarRightListener rightListener;

    public Topbar(Context context) {
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Topbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12dp in pixels, used for the icon's padding on all sides and for the right button's
        // horizontal padding; e.g. 24px at density 2.
        int padding = dp(12);
        iv_left = new ImageView(context);
        iv_left.setImageResource(R.drawable.icon_back);
        iv_left.setPadding(padding, padding, padding, padding);
        iv_left.setOnClickListener(new LeftClick(this));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(iv_left, leftParams);

        tv_title = new TextView(context);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv_title.setTextColor(getResources().getColor(R.color.text_color_1));
        tv_title.setSingleLine(true);
        tv_title.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The title is centred in the parent rather than between the side views, so it stays
        // centred whether or not the right button is shown.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tv_title, titleParams);

        tv_right = new TextView(context);
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_right.setTextColor(getResources().getColor(R.color.text_color_3));
        tv_right.setGravity(Gravity.CENTER);
        tv_right.setPadding(padding, 0, padding, 0);
        tv_right.setOnClickListener(new RightClick(this));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(tv_right, rightParams);

        // attrs is null when the one-argument constructor is used. The defaults then apply: no
        // title, no right text and the back icon shown.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Topbar);
        setTitleText(a.getString(R.styleable.Topbar_topbar_title));
        String rightText = a.getString(R.styleable.Topbar_topbar_right_text);
        setLeftMode(a.getInt(R.styleable.Topbar_topbar_left_mode, LEFT_MODE_BACK));
        a.recycle();
        tv_right.setText(rightText);
        // A null right text, as when the attribute is left out, hides the button; any other text,
        // even empty, shows it.
        tv_right.setVisibility(rightText == null ? GONE : VISIBLE);
    }

    public void setLeftMode(int mode) {
        iv_left.setVisibility(mode == LEFT_MODE_NONE ? GONE : VISIBLE);
    }

    public void setTitleText(String title) {
        tv_title.setText(title);
    }

    /**
     * Exposed so callers can change the icon, or the button's text and look, directly.
     */
    public ImageView getIv_left() {
        return iv_left;
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public void setOnClickTopbarLeftListener(OnClickTopbarLeftListener listener) {
        this.leftListener = listener;
    }

    public void setOnClickTopbarRightListener(OnClickTopbarRightListener listener) {
        this.rightListener = listener;
    }

    /**
     * A registered left listener replaces the default back behaviour completely.
     */
    void onLeftClick() {
        if (leftListener != null) {
            leftListener.onClickTopbarLeft();
            return;
        }
        Context context = getContext();
        // The view's context may be a ContextWrapper around the Activity, such as a themed
        // wrapper. Base contexts are unwrapped until an Activity or a non-wrapper is reached, and
        // if no Activity is found the click does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    void onRightClick() {
        if (rightListener != null) {
            rightListener.onClickTopbarRight();
        }
    }

    /**
     * Converts dp to pixels with the display density; the cast drops any fraction.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Click listeners that only forward to the bar, one for each side.
     */
    static class LeftClick implements View.OnClickListener {
        final Topbar topbar;

        LeftClick(Topbar topbar) {
            this.topbar = topbar;
        }

        @Override
        public void onClick(View v) {
            topbar.onLeftClick();
        }
    }

    static class RightClick implements View.OnClickListener {
        final Topbar topbar;

        RightClick(Topbar topbar) {
            this.topbar = topbar;
        }

        @Override
        public void onClick(View v) {
            topbar.onRightClick();
        }
    }
}
