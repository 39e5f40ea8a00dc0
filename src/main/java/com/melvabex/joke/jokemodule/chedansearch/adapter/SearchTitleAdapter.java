/*
 * Supplies titles and a line indicator to a CommonNavigator. Each title is a SearchTitleView that
 * changes color between text_color_3 and app_news_color on selection. A title click goes through a
 * TitleClickListener to the callback set with setOnTitleViewClickListener, or is ignored if none
 * is set.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.jokemodule.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SearchTitleAdapter extends CommonNavigatorAdapter {
    private String[] titles;
    /**
     * This field is package-visible so TitleClickListener can read it at click time. It stays null
     * until a listener is set.
     */
    OnTitleViewClick titleClickListener;

    /**
     * context is not kept, and titles is stored as given.
     */
    public SearchTitleAdapter(Context context, String[] titles) {
        this.titles = titles;

    }

    @Override
    public int getCount() {
        // A null or empty array yields a count of zero, so no title view is requested.
        return ObjectUtils.isEmpty((Object) titles) ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {

        SearchTitleView mTitleView = new SearchTitleView(this, context);
        mTitleView.setNormalColor(context.getResources().getColor(R.color.text_color_3));
        mTitleView.setSelectedColor(context.getResources().getColor(R.color.app_news_color));
        mTitleView.setText(titles[position]);
        mTitleView.setTextSize(16);
        // Each title gets its own listener, which carries the position it was built for.
        mTitleView.setOnClickListener(new TitleClickListener(this, position));
        return mTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the indicator's set line width instead of the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(context.getResources().getColor(R.color.white));

        return indicator;
    }

    public void setOnTitleViewClickListener(OnTitleViewClick titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public interface OnTitleViewClick {
        void onTitleViewClick(int position);
    }
}
