/*
 * Computes the screen position of a popup beside a clicked view, placing it above when more room
 * lies above the view and below otherwise.
 */
package com.melvabex.joke.baselibrary.widget.popup;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class PopupLocator {

    public static int[] computePosition(View clickView, View popupView,int offset) {
        int[] position = new int[2];
        int[] clickViewLocation = new int[2];
        clickView.getLocationOnScreen(clickViewLocation);

        int btnHeight = clickView.getHeight();
        int btnWidth = clickView.getWidth();


        int screenHeight = ScreenUtils.getScreenHeight();

        // The popup is measured unconstrained because it may not be laid out yet, and its height
        // is needed to place it above.
        popupView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);

        int popupHeight = popupView.getMeasuredHeight();


        // E.g. screen 1920, view top 1200 and height 100 give 1200 > 620, so the popup goes above.
        boolean isReverse = clickViewLocation[1] > screenHeight - clickViewLocation[1] - btnHeight;

        offset = SizeUtils.dp2px(offset);

        // More room above than below: place the popup above the view
        if (isReverse) {
            position[1] = clickViewLocation[1] - popupHeight - offset;
        }
        // If there is room below, 'position' will contain this position
        else {
            position[1] = clickViewLocation[1] + btnHeight + offset;
        }
        // x is the clicked view's right edge.
        position[0] = btnWidth + clickViewLocation[0];

        return position;
    }
}
