/*
 * Handles taps on the media grid of one comment row. A grid that holds exactly one video item
 * sends the user to the comment detail screen. Any other tap, on an image or in a grid of several
 * items, opens the photo browser at the tapped position and passes the grid's RecyclerView to the
 * launcher. The comment and view holder are fixed at construction, while the adapter's context and
 * selected comment id are read at click time.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailActivity;

import java.util.List;

class CommentImageClickListener implements GridViewListener {
    private final DetailCommentAdapter adapter;
    private final JokeComment commentBean;
    private final DetailCommentAdapter.CommentViewHolder holder;

    CommentImageClickListener(DetailCommentAdapter adapter, JokeComment commentBean,
                              DetailCommentAdapter.CommentViewHolder holder) {
        this.adapter = adapter;
        this.commentBean = commentBean;
        this.holder = holder;
    }

    @Override
    public void onImageClick(int position, List<GridViewItem> gridViewItems, View view) {
        // Only a lone video takes this branch. A grid with one image, or a video among several
        // items, falls through to the browser.
        if (gridViewItems.size() == 1 && gridViewItems.get(0).getImageType() == MediaConverter.TYPE_VIDEO) {
            // A comment with no id yet can't be opened in detail, so only a short toast is shown.
            if (TextUtils.isEmpty(commentBean.commentId)) {
                ToastUtils.showShort("评论审核中");
                return;
            }
            CommentDetailActivity.start(adapter.context, commentBean.getCommentId(), commentBean.getBelongArticleId(), null);
        } else {
            // The position indexes the tapped item. For example, tapping the second of three
            // images passes 1 both here and to the launcher below.
            BrowseInfo browseInfo = MediaConverter.buildCommentBrowse(commentBean, position);
            browseInfo.setArticleId(commentBean.belongArticleId);
            browseInfo.setCommentId(commentBean.commentId);
            // The content slot carries the adapter's currently selected comment id, not the
            // comment's text.
            browseInfo.setContent(adapter.selectedCommentId);
            BrowsePhotoLauncher.openFromRecyclerView(adapter.context, browseInfo, view, position, holder.mImageGridView.recyclerView);

        }
    }
}
