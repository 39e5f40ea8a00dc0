/*
 * Handles a tap on one media cell in a feedback entry's grid, reading the cell's position from the
 * clicked view's tag. When the grid adapter's imageType is 4, it opens a video comment detail for
 * the matching item in list. Otherwise it builds a browse description from the whole MediaResource
 * and opens the photo browser at that position.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

import java.util.List;

class FeedBackPicClickListener implements View.OnClickListener {
    final FeedBackListPicView view;
    final GridViewItem adapter;
    final List list;
    /**
     * Position of list's first element within the grid, subtracted from the tag position to index
     * list; e.g. tag 5 with offset 3 reads element 2.
     */
    final int offset;
    final MediaResource jokeBean;

    FeedBackPicClickListener(FeedBackListPicView feedBackListPicView, GridViewItem gridViewItem, List list, int offset, MediaResource jokeBean) {
        view = feedBackListPicView;
        adapter = gridViewItem;
        this.list=list;
        this.offset=offset;
        this.jokeBean=jokeBean;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must hold an Integer position, or this cast fails.
        int pos = (Integer) view.getTag();
        if (adapter.imageType == 4) {
            int startIndex = offset;
            MediaResource.VideoItem videoItem = (MediaResource.VideoItem) list.get(Math.min(pos - startIndex, list.size()));
            JokeNavigator.openCommentDetailVideo(view.getContext(), videoItem, true);
        } else {
            BrowseInfo resourceBrowse = MediaConverter.buildResourceBrowse(jokeBean, pos);
            // The parameter view shadows the field, so this passes both the clicked cell and the
            // enclosing FeedBackListPicView that holds the cells.
            BrowsePhotoLauncher.openFromLinearLayout(view.getContext(), resourceBrowse,view, pos, this.view);
        }
    }
}
