/*
 * Stores each touch's view-relative x and y on the CopyReportPopup and returns false. The touch is
 * therefore not consumed, and normal click handling still runs.
 */
package com.melvabex.joke.baselibrary.utils;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final CopyReportPopup popup;

    PopupTouchListener(CopyReportPopup copyReportPopup) {
        this.popup = copyReportPopup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        popup.touchX = event.getX();
        popup.touchY = event.getY();
        return false;
    }
}
