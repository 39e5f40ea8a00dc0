/*
 * Layout factory for a media grid. Each createAdapter call builds a new MediaGridAdapter for the
 * given context with its flag set to true, and the factory keeps a reference to the comment
 * adapter it was created for.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;
import com.melvabex.joke.jokemodule.baselist.grid.MediaGridAdapter;

class GridAdapterFactory extends GridViewLayoutFactory {
    final GodCommentAdapter holder;

    GridAdapterFactory(GodCommentAdapter holder) {
        this.holder = holder;
    }

    @Override
    public GridViewAdapter createAdapter(Context context) {
        return new MediaGridAdapter(context, true);
    }
}
