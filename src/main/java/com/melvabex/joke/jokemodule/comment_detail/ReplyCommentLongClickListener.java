/*
 * On long press of a reply's text, shows a copy popup anchored at the text. Replies the user may
 * delete get the own-options set with the copy/delete listener; all others get the report-options
 * set with the copy/report listener. The chosen popup listener reads the adapter, holder, comment
 * and position from this object.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.CopyReportPopup;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

/**
 * 回复评论长按复制
 */
class ReplyCommentLongClickListener implements View.OnLongClickListener {

    final CommentAdapter adapter;

    final CommentAdapter.ReplyCommentViewHolder holder;

    final JokeComment comment;

    final int position;

    ReplyCommentLongClickListener(CommentAdapter adapter, CommentAdapter.ReplyCommentViewHolder holder,
            JokeComment comment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // getLocationOnScreen fills the x coordinate at index 0 and the y coordinate at index 1.
        int location[] = new int[2];
        TextView textView = holder.tvReplyContent;
        textView.getLocationOnScreen(location);

        CopyReportPopup popup = new CopyReportPopup(textView.getContext());
        // isCanDelete alone decides which option set and popup listener are used.
        if (!comment.isCanDelete()){
            // The anchor is the text's horizontal centre and 10 pixels below its top edge, e.g.
            // text at x=100 with width 300 anchors at x=250.
            popup.show(textView, position, location[0] + textView.getWidth() / 2,
                    location[1] + 10, adapter.reportOptions,
                    new CopyReportPopupListener(this, textView));
        }else {
            popup.show(textView, position, location[0] + textView.getWidth() / 2,
                    location[1] + 10, adapter.ownOptions,
                    new CopyDeletePopupListener(this, textView));
        }
        // Returning true consumes the long press so no click follows.
        return true;
    }

}
