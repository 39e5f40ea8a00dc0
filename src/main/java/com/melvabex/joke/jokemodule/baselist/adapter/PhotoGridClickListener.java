/*
 * Turns a tap on one image in a photo row's grid into the listener's photo callback, passing the
 * tapped view, the grid and the grid's inner RecyclerView. Here position is the image's index
 * within the grid, not the row's adapter position.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;

import java.util.List;

class PhotoGridClickListener implements GridViewListener {
    final JokeListPhotoHolder holder;
    final JokeListItemListener listener;
    final JokeArticle article;

    PhotoGridClickListener(JokeListPhotoHolder holder, JokeListItemListener listener, JokeArticle article) {
        this.holder = holder;
        this.listener = listener;
        this.article = article;
    }

    @Override
    public void onImageClick(int position, List<GridViewItem> imageList, View view) {
        if (listener != null) {
            // Of the grid's arguments only the index and the tapped view are forwarded; the image
            // list is not passed on.
            listener.onPhotoClicked(article, position, view, holder.photoGridView, holder.photoGridView.recyclerView);
        }
    }
}
