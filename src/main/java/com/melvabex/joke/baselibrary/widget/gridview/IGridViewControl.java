/*
 * Operations a grid control offers: delete, append, replace and read its GridViewItem list, and
 * set the click listener, layout type, layout factory and hExceptw value.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import java.util.List;

public interface IGridViewControl {
    public void deleteItem(int position);

    public void appendItem(GridViewItem item);

    public void setData(List<GridViewItem> list);

    public List<GridViewItem> getData();

    public void setGridViewListener(GridViewListener listener);

    public void setGridViewLayoutType(int type);

    public void setGridViewLayoutFactory(GridViewLayoutFactory factory);

    public void setHExceptw(float hExceptw);
}
