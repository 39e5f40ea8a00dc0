/*
 * Supplies the tab titles and the underline indicator for a CommonNavigator tab bar built from a
 * fixed array of titles. getCount sizes the bar. getTitleView builds one color-flipping title per
 * index, with a click listener that carries that index. getIndicator builds a single short rounded
 * line in the primary color. The adapter keeps references to the title view of tab 0 and of the
 * last other tab built, which callers read through the getters.
 */
package com.melvabex.joke.message.adapter;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.message.R;
import com.melvabex.joke.login.topicattention.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MessageTitleAdapter extends CommonNavigatorAdapter {

    /**
     * Title click callback; it stays null until setTitleClickListener is called.
     */
    OnTitleViewClick titleClickListener;
    private Context context;
    private String[] titles;
    /**
     * Holds only one view: each non-zero index overwrites it. With three tabs it ends as the view
     * for whichever of index 1 or 2 was built last.
     */
    private SimplePagerTitleView otherTitleView;
    private SimplePagerTitleView firstTitleView;

    public MessageTitleAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    public void setOtherTitleView(SimplePagerTitleView otherTitleView) {
        this.otherTitleView = otherTitleView;
    }

    public SimplePagerTitleView getFirstTitleView() {
        return firstTitleView;
    }

    public SimplePagerTitleView getOtherTitleView() {
        return otherTitleView;
    }

    @Override
    public int getCount() {
        // titles is only indexed when ObjectUtils.isEmpty reports false. In the other case the navigator gets
        // zero tabs.
        return ObjectUtils.isEmpty((Object) titles) ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        // index must be below getCount, because titles is read without a bounds check.
        colorFlipPagerTitleView.setText(titles[index]);
        colorFlipPagerTitleView.setTextSize(16);
        // Each title gets its own listener, which captures the adapter and this index.
        colorFlipPagerTitleView.setOnClickListener(new MessageTitleClickListener(this,index));
        if (index == 0) {
            setFirstTitleView(colorFlipPagerTitleView);
        } else {
            setOtherTitleView(colorFlipPagerTitleView);
        }
        return colorFlipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed 16dp width set below instead of the title
        // width. It is 4dp tall, has a 2dp corner radius and a 7dp offset.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4.0));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 16.0));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
        linePagerIndicator.setYOffset(UIUtil.dip2px(context, 7.0));
        // During a swipe the start edge accelerates and the end edge decelerates with factor 2, so
        // the two edges of the line move at different rates.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(context.getResources().getColor(R.color.app_primary_color));
        return linePagerIndicator;
    }

    public void setFirstTitleView(SimplePagerTitleView firstTitleView) {
        this.firstTitleView = firstTitleView;
    }

    public void setTitleClickListener(OnTitleViewClick titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public interface OnTitleViewClick {
        void onTitleViewClick(int position);
    }
}
