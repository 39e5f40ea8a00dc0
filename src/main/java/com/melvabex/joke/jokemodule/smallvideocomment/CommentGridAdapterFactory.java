/*
 * Supplies the grid view with a MediaGridAdapter built from the given context, with false as its
 * second argument. A new adapter is created on each createAdapter call, and the fragment reference
 * is only stored.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;
import com.melvabex.joke.jokemodule.baselist.grid.MediaGridAdapter;

class CommentGridAdapterFactory extends GridViewLayoutFactory {

    final SVideoCommentDetailFragment fragment;

    CommentGridAdapterFactory(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public GridViewAdapter createAdapter(Context context) {
        MediaGridAdapter adapter = new MediaGridAdapter(context, false);
        return adapter;
    }
}
