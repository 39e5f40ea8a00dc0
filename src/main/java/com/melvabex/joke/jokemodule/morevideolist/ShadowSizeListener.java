/*
 * Sizes a holder's shadow overlay just before the layout is drawn. The listener removes itself
 * first so it runs only once, then shows the shadow and gives it the screen width and the layout's
 * current height.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;

class ShadowSizeListener implements ViewTreeObserver.OnPreDrawListener {
    final JokeMoreVideoListAdapter adapter;
    final LinearLayout layout;
    final JokeMoreVideoHolder holder;

    ShadowSizeListener(JokeMoreVideoListAdapter adapter, LinearLayout layout, JokeMoreVideoHolder holder) {
        this.adapter = adapter;
        this.layout = layout;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        layout.getViewTreeObserver()
                .removeOnPreDrawListener(this);
        holder.view_shadow.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(),
                layout.getHeight());
        holder.view_shadow.setLayoutParams(layoutParams);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
