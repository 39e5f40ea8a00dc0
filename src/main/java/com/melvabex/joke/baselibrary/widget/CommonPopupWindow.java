/*
 * Creates a focusable PopupWindow from a builder, showing either a given view or one inflated from
 * a layout id. While the popup is up, it dims the host activity's whole window by lowering its
 * alpha. The overridden showAtLocation and four-argument showAsDropDown apply the dim level, and
 * dismiss restores alpha 1. Dimming needs an Activity somewhere in the context's wrapper chain;
 * without one the popup shows undimmed.
 */
package com.melvabex.joke.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built by CommonPopupWindowBuilder: content view (or layout), size, outside touch,
 * animation, and a dimmed activity behind it while it shows.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Receives the inflated layout of a popup built from a layout id, to find its views.
     */
    public interface OnLayoutClickLinstener {
        /**
         * view is the inflated root, and layoutResId the id it came from (0 when the view was
         * given directly). It is called once, before the window is built.
         */
        void getChildView(View view, int layoutResId);
    }

    /**
     * Null when no dimming was asked for or no activity was found; setWindowAlpha then does
     * nothing.
     */
    private final Window dimmedWindow;
    private final float backgroundLevel;

    CommonPopupWindow(CommonPopupWindowBuilder builder) {
        // true makes the popup focusable, so it takes key input such as back.
        super(builder.view, builder.width, builder.height, true);
        // A transparent drawable keeps the content's own look while still giving PopupWindow a
        // background drawable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        Activity activity = findActivity(builder.context);
        // A level of 1 or more means no dimming, so no window is kept.
        dimmedWindow = builder.backgroundLevel < 1f && activity != null ? activity.getWindow() : null;
        backgroundLevel = builder.backgroundLevel;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only after the popup is on screen. If several popups share the window, the first
        // dismiss resets alpha to 1.
        setWindowAlpha(backgroundLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(backgroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full alpha on every dismiss, including one from an outside touch, which
        // PopupWindow also routes through dismiss().
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (dimmedWindow != null) {
            WindowManager.LayoutParams params = dimmedWindow.getAttributes();
            params.alpha = alpha;
            dimmedWindow.setAttributes(params);
        }
    }

    private static Activity findActivity(Context context) {
        // Walks base contexts through wrappers such as ContextThemeWrapper until it reaches an
        // Activity or a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static class CommonPopupWindowBuilder {
        final Context context;
        View view;
        int layoutResId;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean outsideTouchable = true;
        int animationStyle;
        float backgroundLevel = 1f;
        OnLayoutClickLinstener layoutListener;

        public CommonPopupWindowBuilder(Context context) {
            this.context = context;
        }

        public CommonPopupWindowBuilder setView(View view) {
            this.view = view;
            // Setting one content source clears the other, so the last call wins.
            this.layoutResId = 0;
            return this;
        }

        public CommonPopupWindowBuilder setView(int layoutResId) {
            this.view = null;
            this.layoutResId = layoutResId;
            return this;
        }

        public CommonPopupWindowBuilder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CommonPopupWindowBuilder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        /**
         * Alpha of the activity window while the popup shows (1 = not dimmed).
         */
        public CommonPopupWindowBuilder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public CommonPopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommonPopupWindowBuilder setViewOnclickListener(OnLayoutClickLinstener listener) {
            this.layoutListener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // A given view wins. A layout is inflated with no parent, so its root's own layout
            // params are dropped and the builder's width and height apply.
            if (view == null && layoutResId != 0) {
                view = LayoutInflater.from(context).inflate(layoutResId, null);
            }
            if (layoutListener != null && view != null) {
                // The listener can find and wire child views before the window exists.
                layoutListener.getChildView(view, layoutResId);
            }
            return new CommonPopupWindow(this);
        }
    }
}
