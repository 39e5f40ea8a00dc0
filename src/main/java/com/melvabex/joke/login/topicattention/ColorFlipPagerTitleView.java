/*
 * Title view for the tab strip that keeps the same 16sp text size whether selected or not. It
 * marks the selected tab by switching to the bold typeface from TypefaceManager and goes back to
 * the saved typeface on deselect.
 */
package com.melvabex.joke.login.topicattention;

import android.content.Context;
import android.util.TypedValue;

import com.melvabex.joke.baselibrary.utils.TypefaceManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 这个TitleView，文字大小设置为统一值
 */
public class ColorFlipPagerTitleView extends ColorTransitionPagerTitleView {

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Size is reapplied on every selection change, so the text stays at 16sp in both states.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setTypeface(TypefaceManager.getInstance().getBoldTypeface());
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setTypeface(TypefaceManager.getInstance().getSavedTypeface());
    }
}
