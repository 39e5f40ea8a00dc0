/*
 * Handles taps on a comment's media grid by choosing between a full-screen video page and the
 * photo browser. A grid holding exactly one item of video type opens CommentDetailVideoActivity
 * with the video from fragment.comment and sets fade transitions. Every other case builds browse
 * info from currentComment and the tapped position, then opens the photo browser from the grid's
 * RecyclerView with the tapped view.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.app.Activity;
import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailVideoActivity;

import java.util.List;

class PhotoClickListener implements GridViewListener {

    final SVideoCommentDetailFragment fragment;

    PhotoClickListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position, List<GridViewItem> items, View sharedElemnetView) {
        // Example: one video item opens the video page, while a single image, or two items that
        // include a video, go to the browser.
        if ((items.size() == 1) && (items.get(0).getImageType() == MediaConverter.TYPE_VIDEO)) {
            CommentDetailVideoActivity.start(fragment.comment.resource.getVideo());
            // The fragment's context must be an Activity here for this cast to succeed.
            Activity activity = (Activity) fragment.getContext();
            activity.overridePendingTransition(R.anim.anima_alpha_open, R.anim.anima_alpha_close_comment);
        } else {
            BrowseInfo browseInfo = MediaConverter.buildCommentBrowse(fragment.currentComment, position);
            BrowsePhotoLauncher.openFromRecyclerView(fragment.getContext(), browseInfo, sharedElemnetView, position, fragment.rv_comment_detail_photo.recyclerView);
        }
    }
}
