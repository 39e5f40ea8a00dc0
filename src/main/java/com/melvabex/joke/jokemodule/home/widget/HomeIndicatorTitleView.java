/*
 * Tab title for the home indicator. A selected tab is 20sp and bold; a deselected tab is 16sp in
 * the saved typeface. Color changes stay with the parent class's transition callbacks, which are
 * not overridden here.
 */
package com.melvabex.joke.jokemodule.home.widget;

import android.content.Context;
import android.util.TypedValue;

import com.melvabex.joke.baselibrary.utils.TypefaceManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HomeIndicatorTitleView extends ColorTransitionPagerTitleView {

    public HomeIndicatorTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        this.setTypeface(TypefaceManager.getInstance().getBoldTypeface());
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        this.setTypeface(TypefaceManager.getInstance().getSavedTypeface());
    }
}
