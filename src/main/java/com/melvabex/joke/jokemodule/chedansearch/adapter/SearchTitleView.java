/*
 * Extends the color-changing pager title so that the selected title uses the bold typeface from
 * TypefaceManager. A title that loses selection goes back to the saved typeface.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.content.Context;

import com.melvabex.joke.baselibrary.utils.TypefaceManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class SearchTitleView extends ColorTransitionPagerTitleView {
    final SearchTitleAdapter adapter;

    SearchTitleView(SearchTitleAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(TypefaceManager.getInstance().getSavedTypeface());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(TypefaceManager.getInstance().getBoldTypeface());

    }
}
