/*
 * Lazily created singleton that sizes a grid item view from its image's pixel width and height and
 * from the cell width.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.view.View;
import android.view.ViewGroup;

/**
 * 图片项的尺寸调整器
 */
public class GridItemSizer {

    private static GridItemSizer instance = null;

    // 定义构造方法
    private GridItemSizer() {
    }

    // 使用懒汉模式构造单例
    public static GridItemSizer getInstance() {
        if (instance == null) {
            synchronized (GridItemSizer.class) {
                if (instance == null) {
                    instance = new GridItemSizer();
                }
            }
        }
        return instance;
    }

    /**
     * Landscape or square images fill itemWidth and scale their height: a 300-wide cell with a
     * 400x200 image gives height 150. Portrait images take height itemWidth minus both paddings,
     * and their width comes from the aspect ratio, or from height / exceptSpace for imageType 2.
     * For a ViewGroup the paddings are added back to the width and applied. A 0x0 item gets height
     * 0, because the float division gives NaN, which casts to 0.
     */
    public void applyItemLayout(GridViewItem itemData, int itemWidth, View itemView, float exceptSpace, int paddingLeftAndRight) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(0, 0);
        }
        //图片项大小在原宽度的基础上自适应
        if (itemData.width >= itemData.height) { //横图
            lp.width = itemWidth; //宽度等于itemWidth
            lp.height =  (int) ((float) (lp.width * itemData.getHeight()) * 1.0f / itemData.getWidth());
            itemView.setPadding(0,0,0,0); //移除view的padding
        } else { //竖图
            if (2 == itemData.imageType) {
                lp.height = itemWidth - paddingLeftAndRight * 2;
                lp.width = (int) ((float) lp.height * 1.0f / exceptSpace);
            } else {
                lp.height = itemWidth - paddingLeftAndRight * 2;
                lp.width = (int) ((float) (lp.height * itemData.getWidth()) * 1.0f / itemData.getHeight());
            }
            if (itemView instanceof ViewGroup) {
                lp.width += paddingLeftAndRight * 2;
                itemView.setPadding(paddingLeftAndRight, 0, paddingLeftAndRight, 0);
            }
        }
        itemView.setLayoutParams(lp);
    }
}
