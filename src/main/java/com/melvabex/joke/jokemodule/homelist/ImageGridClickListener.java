/*
 * Handles taps on a comment's image grid: a grid holding a single video opens the comment video
 * screen with a fade transition, and any other grid opens the photo browser at the tapped
 * position, starting from the grid's recycler view.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.app.Activity;
import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailVideoActivity;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

import java.util.List;

class ImageGridClickListener implements GridViewListener {
    final GodCommentAdapter adapter;
    final JokeComment item;
    final DetailCommentAdapter.CommentViewHolder holder;

    ImageGridClickListener(GodCommentAdapter adapter, JokeComment item, DetailCommentAdapter.CommentViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onImageClick(int position, List<GridViewItem> data, View view) {
        // Only the exact one-video case goes to the video screen; a video among several items
        // falls through to the photo browser.
        if (data.size() == 1 && data.get(0).getImageType() == MediaConverter.TYPE_VIDEO) {
             CommentDetailVideoActivity.start( item.resource.getVideo());
             ((Activity) adapter.context).overridePendingTransition(R.anim.anima_alpha_open, R.anim.anima_alpha_close_comment);
        }else {
            // position picks the starting item in the browse info and is passed again to the
            // launcher with the tapped view.
            BrowseInfo browseInfo = MediaConverter.buildCommentBrowse(item, position);
            BrowsePhotoLauncher.openFromRecyclerView(adapter.context, browseInfo, view, position, holder.mImageGridView.recyclerView);
        }

    }
}
