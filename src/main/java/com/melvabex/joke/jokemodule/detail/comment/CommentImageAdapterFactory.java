/*
 * Gives the grid widget that shows a comment's media its item adapter. Each call to createAdapter
 * builds a fresh MediaGridAdapter bound to the context it is given.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;
import com.melvabex.joke.jokemodule.baselist.grid.MediaGridAdapter;

class CommentImageAdapterFactory extends GridViewLayoutFactory {
    private final DetailCommentAdapter adapter;

    CommentImageAdapterFactory(DetailCommentAdapter detailCommentAdapter) {
        this.adapter = detailCommentAdapter;
    }

    @Override
    public GridViewAdapter createAdapter(Context context) {
        // The false flag is passed to MediaGridAdapter unchanged, and its meaning is defined in
        // that class.
        return new MediaGridAdapter(context, false);
    }
}
