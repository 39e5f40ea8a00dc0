/*
 * Grid adapter that gives a single long image one cell sized from a configured aspect value and
 * the list's side padding, leaving grids of two or more images to the base sizing.
 */
package com.melvabex.joke.jokemodule.baselist.grid;

import android.content.Context;
import android.view.View;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.jokemodule.R;

public class LongImageGridAdapter extends GridViewAdapter {

    public LongImageGridAdapter(Context context) {
        super(context);
    }

    @Override
    protected void resizeView(View holder, int count, int position, int viewType, GridViewItem item) {
        // With one item, fitAspectRatio gets the configured getLongImgHExceptW value and the
        // left-right padding dimension; any other count falls through to GridViewAdapter.
        if (count == 1) {
            int leftRightPadding = context.getResources().getDimensionPixelSize(R.dimen.joke_list_item_padding_left_right);
            fitAspectRatio(holder, viewType,
                    ConfigRouter.getConfig().getLongImgHExceptW(), leftRightPadding);
        } else {
            super.resizeView(holder, count, position, viewType, item);
        }
    }
}
