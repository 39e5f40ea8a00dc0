/*
 * Layout factory for a comment's image grid whose createAdapter returns a new SingleGridAdapter,
 * built on the supplied Context, on each call.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;
import com.melvabex.joke.baselibrary.widget.gridview.adapter.SingleGridAdapter;

class ImageGridAdapterFactory extends GridViewLayoutFactory {
    final MyCommentHolder holder;

    ImageGridAdapterFactory(MyCommentHolder holder) {
        this.holder = holder;
    }

    @Override
    public GridViewAdapter createAdapter(Context context) {
        return new SingleGridAdapter(context);
    }
}
