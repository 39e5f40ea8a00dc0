/*
 * Logs every touch on the view it is set on and returns true, which consumes the event so that
 * view's own touch handling and click listeners do not run.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

class TitleTouchListener implements View.OnTouchListener {
    final CommentDetailFragment fragment;

    TitleTouchListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtils.d("TestTouchEvent", "ll_title OnTouchListener onTouch execute");
        return true;
    }
}
