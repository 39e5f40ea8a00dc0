/*
 * A tab title view that keeps the color transition of its parent class but overrides the selection
 * callbacks, so selecting or deselecting a tab leaves its style unchanged.
 */
package com.melvabex.joke.jokemodule.chedansearch.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ColorFlipPagerTitleView extends ColorTransitionPagerTitleView{
    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // 选中时不改变样式
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // 取消选中时不改变样式
    }
}
