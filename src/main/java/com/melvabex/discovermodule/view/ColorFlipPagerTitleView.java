/*
 * Title view for the tab indicator that marks the selected tab by size and weight: 20sp bold when
 * selected, 16sp regular otherwise. Both overrides skip super, so these callbacks change only text
 * size and typeface.
 */
package com.melvabex.discovermodule.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 自定义文字变换Indicator
 */
public class ColorFlipPagerTitleView extends ColorTransitionPagerTitleView {
    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
