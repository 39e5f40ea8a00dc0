/*
 * Supplies the grid on the comment detail screen with a media grid adapter for the main comment's
 * images.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;
import com.melvabex.joke.jokemodule.baselist.grid.MediaGridAdapter;

class DetailGridFactory extends GridViewLayoutFactory {

    final CommentDetailFragment fragment;

    DetailGridFactory(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public GridViewAdapter createAdapter(Context context) {

        // Builds a new MediaGridAdapter on each call from the given context with its flag off, in
        // the same way as the comment and reply grid factories.
        return new MediaGridAdapter(context, false);
    }
}
