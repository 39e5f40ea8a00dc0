/*
 * Row of six one-character code cells separated by equal-width spaces, which moves focus to the
 * first empty cell as characters arrive. Once every cell is filled, it reports the joined code to
 * an OnInputComplete listener. Each cell gets a delete-key listener, a focus listener and a
 * completion listener that calls focusNextEmpty, and focusNextEmpty calls getResult when it finds
 * no empty cell. The completed flag keeps the report to one per full entry.
 */
package com.melvabex.joke.login.login.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 6位验证码控件容器
 */
public class VerificationCodeView extends LinearLayout {
    /**
     * Log tag read by VerificationCodeFocusListener.
     */
    String tag = VerificationCodeView.class.getSimpleName();

    /**
     * Cells in left-to-right order; index i matches the position set on that cell.
     */
    private List<SingleVerificationView> codeViews;
    /**
     * Number of cells the constructor builds; the index loops below assume codeViews holds exactly
     * this many.
     */
    private int codeLength = 6;
    /**
     * Set once the listener has been notified; deleteLastCode and clearAll reset it, so setText
     * alone won't re-enable reporting.
     */
    private boolean completed = false;


    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 48dp horizontal padding on both sides of the row; lineHeight is the 10dp height given to
        // each spacer.
        int padding = SizeUtils.dp2px(48.0F);
        int lineHeight = SizeUtils.dp2px(10.0F);
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(padding, 0, padding, 0);
        codeViews = new ArrayList<>();
        SingleVerificationView codeView;
        for (int i = 0; i < codeLength; i++) {
            codeView = new SingleVerificationView(context);
            codeView.setPosition(i);
            setupChild(codeView);

            // Zero width with weight 1 makes the spacers share the leftover width equally.
            LayoutParams params = new LayoutParams(0, lineHeight, 1.0f);
            Space space = new Space(context);
            space.setLayoutParams(params);

            codeViews.add(codeView);
            addView(codeView);
            // No spacer after the last cell, so six cells get five gaps.
            if (i < codeLength - 1) {
                addView(space);
            }
            if (i == 0) {
                codeView.getEditText().setFocusable(true);
            }
        }

        // A tap on the container area brings up the keyboard.
        setOnClickListener(new VerificationCodeClickListener(this));

    }

    private void setupChild(final SingleVerificationView codeView) {

        codeView.getEditText().setOnKeyListener(new VerificationCodeKeyListener(this));
        codeView.getEditText().setOnFocusChangeListener(new VerificationCodeFocusListener(this));

        // Passes the cell itself so the listener can switch that cell's line.
        EditTextUtils.addTextCompletedListener(new VerificationCodeTextListener(this, codeView), codeView.editText);
    }

    /**
     * Scans left to right, hiding the cursor on each filled cell and giving focus and a visible
     * cursor to the first empty one, then stops. Example: with cells "1", "2" and the rest empty,
     * cells 0 and 1 hide their cursor and cell 2 takes focus.
     */
    final void focusNextEmpty() {
        for (int i = 0; i < codeLength; i++) {
            EditText editText = codeViews.get(i).getEditText();
            if (editText.getText().length() < 1) {
                editText.setCursorVisible(true);
                editText.requestFocus();
                return;
            } else {
                editText.setCursorVisible(false);
            }
        }
        // Reached only after every cell was found filled.
        EditText lastEditText = codeViews.get(codeLength - 1).getEditText();
        if (lastEditText.getText().length() > 0) {
            getResult();
        }
    }

    /**
     * Walks from the last cell back and clears the first one holding exactly one character, then
     * focuses it with a visible cursor; if none has one character, nothing changes.
     */
    final void deleteLastCode() {
        // Reset first so that retyping the cleared character reports the code again.
        completed = false;
        for (int i = codeViews.size() - 1; i >= 0; i--) {
            EditText editText = codeViews.get(i).getEditText();
            if (editText.getText().length() == 1) {
                editText.setText("");
                editText.setCursorVisible(true);
                editText.requestFocus();
                return;
            }
        }
    }

    /**
     * Concatenates the cells' text in order, so cells 1 to 6 holding "1".."6" give "123456".
     */
    private void getResult() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            sb.append(codeViews.get(i).getEditText().getText());
        }

        // With no listener set the flag stays false, so a listener attached later still receives
        // the next full code.
        if (listener != null && !completed) {
            completed = true;
            listener.onInputCompleteListener(sb.toString());
        }
    }

    //清除所有
    public void clearAll() {
        completed = false;
        if (ObjectUtils.isEmpty(codeViews)) {
            return;
        }
        for (SingleVerificationView codeView : codeViews) {
            codeView.getEditText().setText("");
        }
    }

    /**
     * Fills cells from the start, one character per cell, and ignores characters beyond the sixth;
     * null or empty text changes nothing. Example: "1234" fills cells 0 to 3 and leaves cells 4
     * and 5 as they were.
     */
    public void setText(String text) {
        if (ObjectUtils.isEmpty(text)) {
            return;
        }
        if (ObjectUtils.isEmpty(codeViews)) {
            return;
        }
        for (int i = 0; i < text.length(); i++) {
            if (codeViews.size()>i){
                codeViews.get(i).getEditText().setText(String.valueOf(text.charAt(i)));
            }
        }
    }

    /**
     * Applies the flag to each cell's edit text only; super.setEnabled is not called, so the
     * container keeps its own state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        for (int i = 0, length = codeViews.size(); i < length; i++) {
            codeViews.get(i).getEditText().setEnabled(enabled);
        }
    }

    /**
     * Becoming visible moves focus to the first empty cell; the empty check covers calls made
     * before the cell list is built.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE && !ObjectUtils.isEmpty(codeViews)) {
            focusNextEmpty();
        }
    }

    /**
     * True only when the top activity from ActivityUtils is the same object as this view's
     * context; the cast requires that context to be an Activity.
     */
    public boolean isActivityCurrent() {
        Activity topActivity = ActivityUtils.getTopActivity();
        Activity currentActivity = (Activity) getContext();
        return topActivity != null && currentActivity != null && topActivity == currentActivity;
    }

    /**
     * Receiver of the completed code; while null, getResult reports nothing.
     */
    private OnInputComplete listener;

    public void setOnInputCompleteListener(OnInputComplete listener) {
        this.listener = listener;
    }

    /**
     * Called with the joined code string, once per completion cycle.
     */
    public interface OnInputComplete {
        void onInputCompleteListener(String code);
    }

}
