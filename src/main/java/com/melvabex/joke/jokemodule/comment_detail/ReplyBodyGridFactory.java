/*
 * Provides the image grid inside each reply row with a media grid adapter. A new adapter is
 * created on each call from the context the grid supplies, with its flag off.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;
import com.melvabex.joke.jokemodule.baselist.grid.MediaGridAdapter;

/**
 * 创建图片adapter
 */
class ReplyBodyGridFactory extends GridViewLayoutFactory {

    final CommentAdapter adapter;

    ReplyBodyGridFactory(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public GridViewAdapter createAdapter(Context context) {

        return new MediaGridAdapter(context,false);
    }

}
