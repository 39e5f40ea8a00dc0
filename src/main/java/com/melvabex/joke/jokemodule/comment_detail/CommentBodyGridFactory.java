/*
 * Supplies the image grid in a comment body with a media grid adapter for the comment's pictures.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;
import com.melvabex.joke.jokemodule.baselist.grid.MediaGridAdapter;

class CommentBodyGridFactory extends GridViewLayoutFactory {

    final CommentAdapter adapter;

    CommentBodyGridFactory(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public GridViewAdapter createAdapter(Context context) {

        // Builds a fresh MediaGridAdapter on each call from the context the grid passes in, with
        // its boolean flag off.
        return new MediaGridAdapter(context, false);
    }

}
