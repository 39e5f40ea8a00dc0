/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per entry of the titles array and
 * no indicator. Each tab is a TitleTypefaceView that shows its string at size 16, in one color
 * when normal and another when selected. Each tab also gets a TitleClickListener built from this
 * adapter and its index. Callers register an OnTitleViewClick through setOnTitleViewClick.
 */
package com.melvabex.joke.login.userinfo.view;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.login.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class PersonalHomepageTitleAdapter extends CommonNavigatorAdapter {

    /**
     * Stored as passed, without a copy, so getCount and getTitleView see the caller's array.
     */
    private String[] titles;

    /**
     * Null until setOnTitleViewClick stores one.
     */
    OnTitleViewClick clickListener;

    public PersonalHomepageTitleAdapter(Context context, String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count is 0 when ObjectUtils.isEmpty reports true for titles, so getTitleView is then never asked
        // for an index. Otherwise there is one tab per array entry.
        return ObjectUtils.isEmpty((Object) titles) ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        TitleTypefaceView titleTypefaceView = new TitleTypefaceView(this, context);
        titleTypefaceView.setNormalColor(context.getResources().getColor(R.color.text_color_3));
        titleTypefaceView.setSelectedColor(context.getResources().getColor(R.color.text_color_1));
        titleTypefaceView.setText(titles[index]);
        titleTypefaceView.setTextSize(16.0F);
        titleTypefaceView.setOnClickListener(new TitleClickListener(this,index));
        return titleTypefaceView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is returned, so selection shows only through the title colors set in
        // getTitleView.
        return null;
    }
    
    public void setOnTitleViewClick(OnTitleViewClick clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTitleViewClick {
        void onTitleViewClick(int position);
    }
}
