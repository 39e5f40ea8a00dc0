/*
 * Supplies tab titles to a MagicIndicator common navigator: one title view per string, coloured
 * differently when normal and selected, with taps passed to an optional callback as the tab index.
 * No indicator view is supplied, so the selected tab is shown only by title colour.
 */
package com.melvabex.joke.jokemodule.detail;

import android.content.Context;
import android.view.View;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.detail.widget.CommentAndRecommandIndicatorTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class JokeDetailNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Stored by reference, not copied; getCount and getTitleView read it when called, so edits
     * show the next time the navigator asks.
     */
    private List<String> titleList;
    /**
     * May be null; taps are then ignored.
     */
    OnTitleViewClick onTitleViewClick;

    public JokeDetailNavigatorAdapter(List<String> list) {
        this.titleList = list;
    }


    @Override
    public int getCount() {
        return this.titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        String title = titleList.get(i);
        CommentAndRecommandIndicatorTitleView clipPagerTitleView = new CommentAndRecommandIndicatorTitleView(context);
        clipPagerTitleView.setText(title);
        clipPagerTitleView.setNormalColor(context.getResources().getColor(R.color.text_color_3));
        clipPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.app_primary_color));
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read when the tap happens, so a setter call made after the views
                // were built still takes effect.
                if (onTitleViewClick != null) {
                    onTitleViewClick.onTitleViewClick(i);
                }
            }
        });
        return clipPagerTitleView;
    }

    public void setOnTitleViewClick(OnTitleViewClick onTitleViewClick) {
        this.onTitleViewClick = onTitleViewClick;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means the navigator draws no indicator under the titles.
        return null;
    }


    public interface OnTitleViewClick {
        void onTitleViewClick(int pos);
    }

}
