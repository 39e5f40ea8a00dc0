/*
 * Mutable holder for one grid image: its URL, an extra text, a type code, its pixel width and
 * height, and a span. GridItemSizer reads the size and type, and ItemSpanSizeLookup reads the
 * span.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

/**
 * 图片item
 */
public class GridViewItem {

    /**
     * Possible imageType values. GridItemSizer treats 2 specially, sizing portrait images of that
     * type from the exceptSpace ratio instead of their own width and height.
     */
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_DOUBLE = 2;
    public static final int TYPE_TRIPLE = 3;
    public static final int TYPE_QUAD   = 4;

    public String imageUrl;
    public String extraInfo;
    public int imageType;
    public int width;
    public int height;
    /**
     * Divisor of the grid's span count in ItemSpanSizeLookup; 0, the default, is treated as 3.
     */
    public int span;
    public int maxSpan;

    public static final int SPAN_ONE   = 1;
    public static final int SPAN_TWO   = 2;
    public static final int SPAN_THREE = 3;

    public GridViewItem(String imageUrl, int imageType) {
        this.imageUrl = imageUrl;
        this.imageType = imageType;
    }

    /**
     * TYPE_SINGLE is used as the type.
     */
    public GridViewItem(String imageUrl) {
        this(imageUrl, TYPE_SINGLE);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getImageType() {
        return imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getSpan() {
        return span;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        // Only the URL and the type appear in the text.
        return "GridViewItem{" +
                "imageUrl='" + imageUrl + '\'' +
                ", imageType=" + imageType +
                '}';
    }

    public int getMaxSpan() {
        return maxSpan;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setMaxSpan(int maxSpan) {
        this.maxSpan = maxSpan;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
