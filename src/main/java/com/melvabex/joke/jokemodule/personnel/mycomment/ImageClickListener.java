/*
 * Opens the photo browser when an image in a comment's grid is tapped. It builds browse data from
 * the comment's media resource, starting at the tapped index, and tags it with the comment's
 * article and comment ids. It then launches with the tapped view and the grid's RecyclerView.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

import java.util.List;

class ImageClickListener implements GridViewListener {
    final MyCommentHolder holder;
    final MediaResource resource;
    final CommentDetail comment;
    /**
     * Holder whose image grid's RecyclerView is passed to the launcher; kept apart from holder,
     * which only supplies the Context.
     */
    final MyCommentHolder commentHolder;

    ImageClickListener(MyCommentHolder holder, MediaResource resource, CommentDetail comment, MyCommentHolder commentHolder) {
        this.holder = holder;
        this.resource = resource;
        this.comment = comment;
        this.commentHolder = commentHolder;
    }

    @Override
    public void onImageClick(int position, List<GridViewItem> imageList, View source) {
        // This position comes from the grid callback, not from the adapter row; the imageList
        // argument is not read.
        BrowseInfo browseInfo = MediaConverter.buildResourceBrowse(resource, position);
        browseInfo.setArticleId(comment.articleId);
        browseInfo.setCommentId(comment.commentId);
        BrowsePhotoLauncher.openFromRecyclerView(holder.itemView.getContext(), browseInfo, source, position, commentHolder.imageGridView.recyclerView);
    }
}
