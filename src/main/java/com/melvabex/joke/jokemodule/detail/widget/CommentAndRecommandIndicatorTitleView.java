/*
 * Tab title for a pager indicator that keeps the text at 14sp in both states and shows selection
 * only by swapping between the bold typeface and the saved typeface from TypefaceManager.
 */
package com.melvabex.joke.jokemodule.detail.widget;

import android.content.Context;
import android.util.TypedValue;

import com.melvabex.joke.baselibrary.utils.TypefaceManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CommentAndRecommandIndicatorTitleView extends ColorTransitionPagerTitleView {


    public CommentAndRecommandIndicatorTitleView(Context context) {
        super(context);
    }

    /**
     * Does not call super. The size is set here and in onSelected so the title stays 14sp
     * whichever state it enters.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        setTypeface(TypefaceManager.getInstance().getSavedTypeface());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        setTypeface(TypefaceManager.getInstance().getBoldTypeface());
    }
}
