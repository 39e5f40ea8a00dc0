/*
 * Grid listener for a comment's media. A grid holding exactly one video item plays that video in
 * CommentDetailVideoActivity with a fade transition, unless the comment has no commentId, in which
 * case only a toast is shown. Any other grid, such as several images, opens the photo browser at
 * the tapped index. The article and comment ids are attached, and the holder's recycler view is
 * passed to the launcher.
 */
package com.melvabex.joke.jokemodule.smallvideocomment.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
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

class CommentImageClickListener implements GridViewListener {
    final SmallVideoCommentAdapter adapter;
    final JokeComment comment;
    final DetailCommentAdapter.CommentViewHolder holder;

    CommentImageClickListener(SmallVideoCommentAdapter adapter, JokeComment comment, DetailCommentAdapter.CommentViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onImageClick(int pos, List<GridViewItem> imgs, View view) {
        // Both conditions must hold. A single image, or a video among several items, takes the
        // browse path below instead.
        if (imgs.size() == 1 && imgs.get(0).getImageType() == MediaConverter.TYPE_VIDEO) {
            if (TextUtils.isEmpty(comment.commentId)) {
                ToastUtils.showShort("评论审核中");
                return;
            }
            CommentDetailVideoActivity.start(comment.resource.getVideo());
            ((Activity)this.adapter.context).overridePendingTransition(R.anim.anima_alpha_open, R.anim.anima_alpha_close_comment);
            return;
        }
        // pos is the tapped index in the grid, so the browser opens on the item the user touched.
        BrowseInfo info = MediaConverter.buildCommentBrowse(comment, pos);
        info.setArticleId(comment.belongArticleId);
        info.setCommentId(comment.commentId);
        info.setContent(adapter.selectedCommentId);

        BrowsePhotoLauncher.openFromRecyclerView(adapter.context, info, view, pos, this.holder.mImageGridView.recyclerView);
    }
}
