/*
 * The constructor picks an activity path or a fragment path. The activity path delegates to
 * SwipeBackActivityHelper and keeps the layout it builds. The fragment path builds a layout around
 * a given view and registers FragmentSwipeListener, which calls the fragment's onSwipeBackFinish
 * once the content has left the screen. Both paths store the layout that findViewById and
 * getSwipeBackLayout read.
 */
package com.melvabex.joke.baselibrary.widget.swipeback;

import android.app.Activity;
import android.view.View;

/**
 * Swipe-back for an activity (onCreate, onPostCreate, as SwipeBackActivityHelper) or for a
 * SwipeFragment's view (wrap), where a finished swipe goes to the fragment's onSwipeBackFinish.
 */
public class SwipeBackHelper {

    private final Activity activity;
    private final SwipeFragment fragment;
    private SwipeBackActivityHelper activityHelper;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public SwipeBackHelper(SwipeFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void onCreate() {
        activityHelper = new SwipeBackActivityHelper(activity);
        activityHelper.onActivityCreate();
        swipeBackLayout = activityHelper.getSwipeBackLayout();
    }

    public void onPostCreate() {
        // Skips the call when onCreate never ran, as on the fragment path.
        if (activityHelper != null) {
            activityHelper.onPostCreate();
        }
    }

    /**
     * Puts the fragment's view into a SwipeBackLayout and returns that layout as the new root.
     */
    public View wrap(View view) {
        swipeBackLayout = new SwipeBackLayout(view.getContext());
        // addView makes the view a child; setContentView marks it as the view the layout drags and
        // positions, and without it the layout intercepts no touches.
        swipeBackLayout.addView(view);
        swipeBackLayout.setContentView(view);
        swipeBackLayout.addSwipeListener(new FragmentSwipeListener(fragment));
        return swipeBackLayout;
    }

    public View findViewById(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    static class FragmentSwipeListener implements SwipeBackLayout.SwipeListenerEx {
        final SwipeFragment fragment;

        FragmentSwipeListener(SwipeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onContentViewSwipedBack() {
            // Null when wrap is used on a helper built from an activity.
            if (fragment != null) {
                fragment.onSwipeBackFinish();
            }
        }

        @Override
        public void onScrollStateChange(int state, float scrollPercent) {
        }

        @Override
        public void onEdgeTouch(int edgeFlag) {
        }

        @Override
        public void onScrollOverThreshold() {
        }
    }
}
