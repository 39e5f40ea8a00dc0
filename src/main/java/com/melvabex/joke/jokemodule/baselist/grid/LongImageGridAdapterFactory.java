/*
 * Layout factory whose createAdapter returns a LongImageGridAdapter, so grids built from it get
 * the single long image sizing.
 */
package com.melvabex.joke.jokemodule.baselist.grid;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;

public class LongImageGridAdapterFactory extends GridViewLayoutFactory {

    @Override
    public GridViewAdapter createAdapter(Context context) {
        return new LongImageGridAdapter(context);
    }
}
