/*
 * Builds a popup menu in code on each show: the items go into a rounded dark row, a triangle
 * drawable sits centred beneath it, and the whole is placed so its bottom centre lands on the
 * given screen point. show stores the anchor, position, point, items and listener, and lets the
 * listener veto. showWindow then builds the views, and each item's click listener gets the popup
 * and its index. dismissPopup closes the window if one is open.
 */
package com.melvabex.joke.baselibrary.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A row of menu items (e.g. copy / report) in a dark bubble with a triangle under it, shown above
 * a long-pressed view.
 */
public class CopyReportPopup {

    /**
     * ARGB black with alpha 0xCC (204 of 255), shared by the bubble and the triangle so they read
     * as one shape.
     */
    private static final int BUBBLE_COLOR = 0xCC000000;

    /**
     * Hears the popup: whether it may show, which item was clicked, and its dismissal.
     */
    public interface PopupListListener {
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        void onPopupListClick(View contextView, int contextPosition, int position);

        void onDissMiss(View contextView, int contextPosition, int position);
    }

    private final Context context;
    private PopupWindow popupWindow;
    private List<String> popupItemList;
    PopupListListener popupListListener;
    View contextView;
    int contextPosition;
    AdapterView<?> adapterView;
    float rawX;
    float rawY;
    float touchX;
    float touchY;

    public CopyReportPopup(Context context) {
        this.context = context;
    }

    /**
     * Shows the items for the view at contextPosition, centred on rawX and ending at rawY (screen
     * coordinates), unless the listener refuses.
     */
    public void show(View anchorView, int contextPosition, float rawX, float rawY, List<String> items,
                     PopupListListener listener) {
        this.contextView = anchorView;
        this.contextPosition = contextPosition;
        this.rawX = rawX;
        this.rawY = rawY;
        this.popupItemList = items;
        this.popupListListener = listener;
        // A null listener never vetoes. The fields are stored before the check, so a vetoed call
        // still replaces the previous anchor and items.
        if (listener != null && !listener.showPopupList(anchorView, anchorView, contextPosition)) {
            return;
        }
        showWindow(rawX, rawY);
    }

    void showWindow(float rawX, float rawY) {
        // A null or empty item list, or no anchor, shows nothing.
        if (popupItemList == null || popupItemList.isEmpty() || contextView == null) {
            return;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(BUBBLE_COLOR);
        bubble.setCornerRadius(dp(4));
        itemsLayout.setBackground(bubble);
        for (int i = 0; i < popupItemList.size(); i++) {
            TextView item = new TextView(context);
            item.setText(popupItemList.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setPadding(dp(12), dp(8), dp(12), dp(8));
            item.setOnClickListener(new PopupListClickListener(this, i));
            itemsLayout.addView(item);
        }
        content.addView(itemsLayout);
        ImageView indicator = new ImageView(context);
        indicator.setImageDrawable(new TriangleDrawable(this, BUBBLE_COLOR, dp(12), dp(6)));
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
        content.addView(indicator, indicatorParams);
        // Measured before showing so its width and height can place the window; UNSPECIFIED lets
        // the content take its natural size.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // The third argument makes the window focusable; the transparent background leaves only
        // the bubble and the triangle visible.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        // Offsets are screen pixels. At rawX 540 and rawY 800 with 200 by 100 content, the window
        // opens at 440, 700, so the content's bottom centre sits on the touch point.
        popupWindow.showAtLocation(contextView, Gravity.NO_GRAVITY,
                (int) (rawX - content.getMeasuredWidth() / 2f), (int) (rawY - content.getMeasuredHeight()));
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates: at density 3, dp(12) is 36 and
     * dp(4.5) would be 13.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
