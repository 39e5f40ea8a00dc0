/*
 * Sets up swipe-back for one activity in two calls that must come in order. onActivityCreate
 * clears the window and decor backgrounds and builds the SwipeBackLayout. onPostCreate runs once
 * the content exists and moves it into that layout.
 */
package com.melvabex.joke.baselibrary.widget.swipeback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * Gives an activity a SwipeBackLayout: onActivityCreate before setContentView makes the window
 * see-through, onPostCreate moves the content into the layout.
 */
public class SwipeBackActivityHelper {

    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackground(null);
        // The layout exists only after this runs, so onPostCreate needs this call first and
        // findViewById returns null before it.
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
