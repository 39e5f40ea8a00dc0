/*
 * Runs on the grid's UI thread after GifAutoPlayer.playFirstGif posts it, and starts playback in
 * the grid's first cell using the single image of the article.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;

import java.util.List;

class PlayGifRunnable implements Runnable {
    final GifAutoPlayer gifUtils;
    final ImageGridView gridView;
    final Context context;
    final List imageList;
    final JokeArticle article;

    PlayGifRunnable(GifAutoPlayer gifUtils, ImageGridView gridView, Context context, List imageList, JokeArticle article) {
        this.gifUtils = gifUtils;
        this.gridView = gridView;
        this.context = context;
        this.imageList = imageList;
        this.article = article;
    }

    @Override
    public void run() {
        // Relies on the recycler view already having a child at index 0 that contains tv_gif and
        // sdv; getChildAt returns null when there is no such child.
        View firstView = gridView.recyclerView.getChildAt(0);
        TextView gifTag = firstView.findViewById(R.id.tv_gif);
        SimpleDraweeView imageView = firstView.findViewById(R.id.sdv);
        // The gif tag is passed as parentView, so it is hidden when the GIF shows and made visible
        // again on reset.
        gifUtils.play(context, imageView, gifTag, (MediaResource.MediaImage) imageList.get(0), article);
    }
}
