package com.melvabex.joke.message.adapter;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

class ImageClickListener implements GridViewListener {
    final InteractViewHolder viewHolder;
    final JokeComment joke;

    ImageClickListener(InteractViewHolder interactViewHolder, JokeComment jokeComment) {
        this.viewHolder = interactViewHolder;
        this.joke = jokeComment;
    }

    @Override
    public void onImageClick(int i, List<GridViewItem> list, View view) {
        // The same index i picks the browse start item and is passed to the launcher. This keeps
        // both pointing at the tapped grid item.
        BrowseInfo buildResourceBrowse = MediaConverter.buildResourceBrowse(this.joke.resource, i);
        buildResourceBrowse.setArticleId(this.joke.belongArticleId);
        // The grid's RecyclerView and the tapped view are handed over so the browser can open from
        // that item.
        BrowsePhotoLauncher.openFromRecyclerView(this.viewHolder.imageGridView.getContext(), buildResourceBrowse, view, i, this.viewHolder.imageGridView.recyclerView);
        this.viewHolder.message.setRead(true);
        this.viewHolder.setReadState(true);
    }
}
