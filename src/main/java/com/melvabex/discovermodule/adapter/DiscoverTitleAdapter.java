/*
 * Supplies the tab titles and underline indicator for a MagicIndicator common navigator. Each
 * title view uses two colors, one for the normal state and one for the selected state. Each also
 * carries a TitleClickListener that reports its index to the OnTitleViewClick listener held in
 * titleClickListener.
 */
package com.melvabex.discovermodule.adapter;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.discovermodule.R;
import com.melvabex.discovermodule.view.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class DiscoverTitleAdapter extends CommonNavigatorAdapter {

    private String[] titles;
    /**
     * Package-private so TitleClickListener can read it at click time. It may stay null, and then
     * taps on titles are ignored.
     */
    OnTitleViewClick titleClickListener;

    public DiscoverTitleAdapter(String[] titles){
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Reports no tabs when the ObjectUtils.isEmpty check on titles holds, otherwise one per title.
        return ObjectUtils.isEmpty((Object) titles) ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
        // titles is indexed directly, so this relies on being asked only for indexes below
        // getCount().
        titleView.setText(titles[index]);
        titleView.setNormalColor(context.getResources().getColor(R.color.text_color_5));
        titleView.setSelectedColor(context.getResources().getColor(R.color.text_color_3));
        titleView.setTextSize(15);
        titleView.setOnClickListener(new TitleClickListener(this,index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below rather than stretching it to
        // the title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The dp values become pixels for the current density, so at density 2.0 this 4 dp line is
        // 8 px tall and the 16 dp width is 32 px.
        indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 16.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
        // Sets the line's offset from the bottom of the bar. It converts dp through SizeUtils
        // rather than UIUtil, and both give pixels for the screen density.
        indicator.setYOffset(SizeUtils.dp2px(6.0F));
        indicator.setColors(context.getResources().getColor(R.color.app_primary_color));
        return indicator;
    }

    public void setOnTitleViewClick(OnTitleViewClick listener){
        titleClickListener = listener;
    }

    public interface OnTitleViewClick{
        void onTitleViewClick(int position);
    }
}
