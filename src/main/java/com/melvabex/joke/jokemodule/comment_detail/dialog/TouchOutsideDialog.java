/*
 * A BottomSheetDialog whose outside area no longer cancels the dialog on click. Instead, each
 * touch there is forwarded to the Activity the dialog was built with, so the screen behind the
 * sheet can still respond. Each setContentView override swaps the touch_outside view's click
 * listener for this touch listener after the superclass has set up its layout.
 */
package com.melvabex.joke.jokemodule.comment_detail.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.R;

public class TouchOutsideDialog extends BottomSheetDialog implements View.OnTouchListener {
    /**
     * Only the (Context, int) constructor sets this; with the other constructors it stays null,
     * and touches are consumed without being forwarded.
     */
    private Context context;


    public TouchOutsideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtils.d("onTouchEvent 分发事件给activity context : " + context);
        if (context != null && context instanceof Activity) {
            LogUtils.d("onTouchEvent 666 分发事件给activity");
            ((Activity) context).dispatchTouchEvent(event);
        }
        // Returns true even when nothing was forwarded, so touch_outside never handles the touch
        // itself.
        return true;
    }

    @Override
    public void setContentView(View view) {
        // super must run first, because touch_outside exists only after the sheet layout is set.
        super.setContentView(view);
        findViewById(R.id.touch_outside).setOnClickListener(null);
        findViewById(R.id.touch_outside).setOnTouchListener(this);
    }

    public TouchOutsideDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
        LogUtils.d("MyBottomSheetDialog context : " + context);

    }

    protected TouchOutsideDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        findViewById(R.id.touch_outside).setOnClickListener(null);
        findViewById(R.id.touch_outside).setOnTouchListener(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        findViewById(R.id.touch_outside).setOnClickListener(null);
        findViewById(R.id.touch_outside).setOnTouchListener(this);
    }


}
