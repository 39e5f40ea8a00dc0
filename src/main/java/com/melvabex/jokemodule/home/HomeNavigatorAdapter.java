/*
 * Builds the tab titles of the home screen indicator from a list of joke categories, one title per
 * category, and sends tab clicks to an optional listener through TabClickListener. While building
 * titles it remembers the title of the category whose code is "FOLLOW" as the selected view. That
 * view is null until getTitleView has been called for that tab, and getIndicator supplies no
 * indicator object.
 */
package com.melvabex.jokemodule.home;

import android.content.Context;
import android.widget.TextView;

import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.home.widget.HomeIndicatorTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeNavigatorAdapter extends CommonNavigatorAdapter {

    public interface OnTabChooseListener{
        void onTabChoose(int position, HomeIndicatorTitleView view, List<JokeCategory> tabs);
    }

    /**
     * Package-visible so TabClickListener can pass the whole list to the listener.
     */
    List<JokeCategory> tabs;
    /**
     * Read at click time by TabClickListener, so a listener set after the titles were built is
     * still used.
     */
    OnTabChooseListener tabChooseListener;
    private TextView selectedView;

    public HomeNavigatorAdapter(List<JokeCategory> tabs) {
        this.tabs = tabs;
    }

    public TextView getSelectedView(){
        return selectedView;
    }

    public void setOnTabChooseListener(OnTabChooseListener tabChooseListener) {
        this.tabChooseListener = tabChooseListener;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        String txt = tabs.get(index).getDesc();

        final HomeIndicatorTitleView titleView = new HomeIndicatorTitleView(context);
        titleView.setText(txt);
        titleView.setNormalColor(context.getResources().getColor(R.color.text_color_3));
        titleView.setSelectedColor(context.getResources().getColor(R.color.text_color_1));
        titleView.setOnClickListener(new TabClickListener(this, index, titleView));


        // Each category's code must be non-null. If several categories have this code, the last
        // title built is kept.
        if (tabs.get(index).getCode().equals("FOLLOW")){
            selectedView = titleView;
        }

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
