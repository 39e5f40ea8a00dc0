package com.melvabex.joke.login.userinfo.view;

import android.content.Context;

import com.melvabex.joke.baselibrary.utils.TypefaceManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 根据选中状态切换字体的标题
 */
class TitleTypefaceView extends ColorTransitionPagerTitleView {

    final PersonalHomepageTitleAdapter adapter;

    TitleTypefaceView(PersonalHomepageTitleAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Deselected titles return to the saved typeface, so only the selected title shows bold.
        setTypeface(TypefaceManager.getInstance().getSavedTypeface());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The base class handles the selected colour first; the typeface swap follows.
        setTypeface(TypefaceManager.getInstance().getBoldTypeface());
    }
}
