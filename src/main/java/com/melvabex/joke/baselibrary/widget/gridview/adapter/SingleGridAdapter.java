/*
 * Assigns a view type to each grid cell from the item's imageType, mapping 1 to 1, 2 to 3 and 3 to
 * 2. Any other imageType falls back to 1.
 */
package com.melvabex.joke.baselibrary.widget.gridview.adapter;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;

public class SingleGridAdapter extends GridViewAdapter {
    public SingleGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        int count = getItemCount();
        GridViewItem item = getItem(position);
        // The branches for more than one item and for exactly one item give the same mapping, so
        // the item count does not change the result.
        if (count > 1) {
            int type = item.getImageType();
            if (type == 1) {
                return 1;
            }
            if (type == 2) {
                return 3;
            }
            if (type == 3) {
                return 2;
            }
        } else if (count == 1) {
            int type = item.getImageType();
            if (type == 1) {
                return 1;
            }
            if (type == 2) {
                return 3;
            }
            if (type == 3) {
                return 2;
            }
        }
        return 1;
    }
}
