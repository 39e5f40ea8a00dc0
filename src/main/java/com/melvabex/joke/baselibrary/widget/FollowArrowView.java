/*
 * Shows an arrow image inflated from layout_follow_arrow_view and rotates it to mark an expanded
 * or collapsed state. Callers use setData, which passes a fixed 200 ms, or animateArrow with their
 * own duration. Each animation run attaches a listener that is given this view.
 */
package com.melvabex.joke.baselibrary.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvabex.joke.baselibrary.R;

/**
 * 带动画，是否被展开，朝上还是朝下
 */
public class FollowArrowView extends FrameLayout {
    ImageView ivArrow;
    boolean expanded;

    private final int animDuration = 200;


    public FollowArrowView(@NonNull Context context) {
        this(context, null);
    }

    public ImageView getIvArrow() {
        return ivArrow;
    }

    public FollowArrowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // Only the one- and two-argument constructors reach this line, so views built through them
        // start as expanded, while a direct three-argument call leaves expanded false.
        expanded = true;
    }

    public FollowArrowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_follow_arrow_view, this);
        ivArrow = view.findViewById(R.id.iv_arrow);
    }

    public void setData(boolean toBeExpend){
        animateArrow(toBeExpend, 200);
    }

    /**
     * set expandable
     *
     * @param expand should expand
     * @param anim   animation duration in milliseconds
     */
    public void animateArrow(boolean expand, int anim) {
        // When the requested state already matches expanded, nothing animates; this method itself
        // never writes expanded.
        if (expand && expanded) return;
        if (!expand && !expanded) return;

        ObjectAnimator objectAnimator;
        if (expand) {
            // Expanding turns the arrow from -180 back to 0 degrees, so the expanded arrow sits as
            // drawn in the layout and the collapsed one is upside down.
            objectAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", -180f, 0f); // expand
            objectAnimator.addListener(new ProxyCacheManager(this));
        } else {
            objectAnimator = ObjectAnimator.ofFloat(ivArrow, "rotation", 0f, -180f); // collapse
            objectAnimator.addListener(new CacheFileNameGenerator(this));
        }
        objectAnimator.setDuration(anim);
        objectAnimator.start();
    }

}
