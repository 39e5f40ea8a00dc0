/*
 * Supplies the navigator with one ColorFlipPagerTitleView per title string and no indicator line.
 * Each title view gets a TitleItemClickListener that holds its index. On click, that listener
 * calls whatever OnTitleViewClick was set through setOnTitleViewClickListener, and clicks before a
 * listener is set do nothing.
 */
package com.melvabex.joke.login.topicattention;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.login.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class DiscoverTitleAdapter extends CommonNavigatorAdapter {

    private String[] titles;
    public DiscoverTitleAdapter(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null or zero-length array counts as zero titles rather than reaching titles.length.
        return ObjectUtils.isEmpty((Object)titles) ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorFlipPagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
        // index must lie in 0..getCount()-1; with titles {"用户","话题"}, index 1 shows the second
        // label.
        colorTransitionPagerTitleView.setText(titles[index]);
        colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.text_color_3));
        colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.text_color_1));
        // The single-argument setTextSize uses sp, the same unit ColorFlipPagerTitleView reapplies
        // on selection changes.
        colorTransitionPagerTitleView.setTextSize(16);
        colorTransitionPagerTitleView.setOnClickListener(new TitleItemClickListener(this,index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means no indicator is drawn under the titles; selection shows only
        // through the title view's colour and typeface.
        return null;
    }

    public void setOnTitleViewClickListener(OnTitleViewClick listener){
        this.listener = listener;
    }
    public interface OnTitleViewClick{
        void onTitleViewClick(int index);
    }

    /**
     * Package-visible so TitleItemClickListener can read it at click time; it may be null.
     */
    OnTitleViewClick listener;
}
