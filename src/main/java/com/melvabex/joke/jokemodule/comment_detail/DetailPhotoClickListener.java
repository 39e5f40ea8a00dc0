/*
 * Opens the photo browser for an image in the detail comment's photo grid, using the fragment's
 * comment and its photo recycler view.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;

import java.util.List;

class DetailPhotoClickListener implements GridViewListener {

    final CommentDetailFragment fragment;

    DetailPhotoClickListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position, List<GridViewItem> data, View imageView) {
        // Browse info is built from the whole comment rather than from a media resource, read from
        // fragment.comment at click time. The position is the tapped image index.
        BrowseInfo browseInfo = MediaConverter.buildCommentBrowse(fragment.comment,position);
        // fragment.rv_comment_detail_photo must already be bound when a tap arrives.
        BrowsePhotoLauncher.openFromRecyclerView(fragment.getContext(), browseInfo, imageView, position, fragment.rv_comment_detail_photo.recyclerView);
    }

}
