/*
 * One cell of a verification-code input: an edit text above a line whose colour shows whether the
 * cell is active. The constructor resolves the primary and divider colours, binds the inflated
 * views, applies the saved typeface and attaches SingleVerificationTextListener. The empty-watch
 * callback and the position are set from outside and are package-private, so classes in this
 * package can read them.
 */
package com.melvabex.joke.login.login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

public class SingleVerificationView extends LinearLayout {

    @BindView(R2.id.editText)
    EditText editText;
    @BindView(R2.id.line_view)
    View lineView;
    /**
     * Null until setOnEmptyWatchListener is called.
     */
    OnEmptyWatch emptyWatch;
    /**
     * Stays 0 until setPosition is called.
     */
    int position;
    private int primaryColor;
    private int dividerColor;

    public SingleVerificationView(Context context) {
        this(context, null);
    }

    public SingleVerificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleVerificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Colours are resolved once here, so setLineActive only switches between two stored ints.
        primaryColor = ColorUtils.getColor(R.color.app_primary_color);
        dividerColor = ColorUtils.getColor(R.color.app_divider_color);
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.user_layout_single_verifivation, this));
        TypefaceManager.getInstance().applySavedTypeface(editText);
        EditTextUtils.addTextCompletedListener(new SingleVerificationTextListener(this), editText);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 当前选中背景颜色
     */
    public void setLineActive(boolean isActive) {
        // true paints the line in the primary colour and false in the divider colour.
        lineView.setBackgroundColor(isActive ? primaryColor : dividerColor);
    }

    public void setOnEmptyWatchListener(OnEmptyWatch onEmptyWatchListener) {
        emptyWatch = onEmptyWatchListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Takes a cell's position; this class only stores the listener and never calls it itself.
     */
    public interface OnEmptyWatch {
        void onEmptyWatchListener(int position);
    }
}
