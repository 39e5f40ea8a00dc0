/*
 * Opens a copy/report popup when a comment's text is long-pressed, anchored to that text on
 * screen. The menu is taken from the adapter's two lists according to whether the comment can be
 * deleted, and the popup's listener is given this object and the text view.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.View;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.CopyReportPopup;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CommentContentLongClickListener implements View.OnLongClickListener {
    final DetailCommentAdapter adapter;
    final DetailCommentAdapter.CommentViewHolder holder;
    final JokeComment comment;
    final int position;

    CommentContentLongClickListener(DetailCommentAdapter adapter, DetailCommentAdapter.CommentViewHolder holder, JokeComment comment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        int[] location = new int[2];
        TextView tv_content = holder.tv_content;
        tv_content.getLocationOnScreen(location);
        CopyReportPopup copyRePortPopUp = new CopyReportPopup(tv_content.getContext());
        // Comments the user cannot delete get the report/copy menu, and deletable ones get the
        // delete/copy menu, each with its own popup listener class.
        if (comment.isCanDelete() == false) {
            // The popup x is the horizontal centre of the text on screen (left 100 px, width 300
            // px gives 250), and y is 10 px below the text's top edge.
            copyRePortPopUp.show(tv_content, position,
                    location[0] + tv_content.getWidth() / 2, location[1] + 10, adapter.reportMenuItems, new CommentCopyPopupListener(this, tv_content));
        } else {
            copyRePortPopUp.show(tv_content, position, +
                    location[0] + tv_content.getWidth() / 2, location[1] + 10, adapter.ownCommentMenuItems, new CommentPopupListener(this, tv_content));
        }
        // Returning true consumes the long press, so Android does not also run the text's click
        // listener.
        return true;
    }
}
