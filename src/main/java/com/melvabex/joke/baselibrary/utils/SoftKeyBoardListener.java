/*
 * Registers a global-layout listener on an activity's decor view. It shares state with
 * KeyboardLayoutListener through package-private fields: the last visible height and the callback
 * to notify. attach is the public way to set that callback, which it does right after the
 * constructor registers the layout listener.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;
import android.view.View;

public class SoftKeyBoardListener {
    int lastVisibleHeight;
    OnSoftKeyBoardChangeListener listener;
    View decorView;

    public SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }


    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);//键盘显示
        void keyBoardHide(int height);//键盘隐藏
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
