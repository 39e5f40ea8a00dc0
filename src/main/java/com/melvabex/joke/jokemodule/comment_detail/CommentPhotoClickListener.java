/*
 * Opens the photo browser for an image tapped in a reply's photo grid. It builds browse info from
 * the reply's media, then adds the adapter's current comment and source id, and launches from this
 * holder's recycler view.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

import java.util.List;

/**
 * 点击评论的图片
 */
class CommentPhotoClickListener implements GridViewListener {

    final CommentAdapter adapter;

    final MediaResource photoInfo;

    final CommentAdapter.ReplyCommentViewHolder holder;

    CommentPhotoClickListener(CommentAdapter adapter, MediaResource photoInfo, CommentAdapter.ReplyCommentViewHolder holder) {
        this.adapter = adapter;
        this.photoInfo = photoInfo;
        this.holder = holder;
    }

    @Override
    public void onImageClick(int position, List<GridViewItem> data, View imageView) {
        // The tapped image's grid index goes both into the browse info and to the launcher.
        BrowseInfo browseInfo = MediaConverter.buildResourceBrowse(photoInfo,position);
        // Article and comment ids come from adapter.currentComment at click time, not from the
        // reply whose photo was tapped.
        browseInfo.setArticleId(adapter.currentComment.belongArticleId);
        browseInfo.setCommentId(adapter.currentComment.commentId);
        browseInfo.setContent(adapter.sourceId);
        // Hands the launcher the tapped image view and this holder's photo recycler view.
        BrowsePhotoLauncher.openFromRecyclerView(adapter.context, browseInfo, imageView, position, holder.rvCommentPhoto.recyclerView);
    }

}
