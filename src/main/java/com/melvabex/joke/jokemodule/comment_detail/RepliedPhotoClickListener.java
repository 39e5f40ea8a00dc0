/*
 * Opens the photo browser for an image tapped in the replied-to comment's grid inside a reply row.
 * It fills the same browse fields as the reply photo listener but launches from the replied-photo
 * recycler view.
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
 * 点击被回复评论的图片
 */
class RepliedPhotoClickListener implements GridViewListener {

    final CommentAdapter adapter;

    final MediaResource photoInfo;

    final CommentAdapter.ReplyCommentViewHolder holder;

    RepliedPhotoClickListener(CommentAdapter adapter, MediaResource photoInfo, CommentAdapter.ReplyCommentViewHolder holder) {
        this.adapter = adapter;
        this.photoInfo = photoInfo;
        this.holder = holder;
    }

    @Override
    public void onImageClick(int position, List<GridViewItem> data, View imageView) {

        // photoInfo is the replied comment's media captured when the row was bound. The position
        // is the tapped index in that grid.
        BrowseInfo browseInfo = MediaConverter.buildResourceBrowse(photoInfo,position);
        // Ids come from adapter.currentComment, read at click time, not from the replied comment.
        browseInfo.setArticleId(adapter.currentComment.belongArticleId);
        browseInfo.setCommentId(adapter.currentComment.commentId);
        // The adapter's sourceId is stored as the browse content.
        browseInfo.setContent(adapter.sourceId);
        // Uses the holder's replied-photo recycler view rather than the reply's own photo grid.
        BrowsePhotoLauncher.openFromRecyclerView(adapter.context, browseInfo, imageView, position, holder.rv_replied_comment_photo.recyclerView);
    }
}
