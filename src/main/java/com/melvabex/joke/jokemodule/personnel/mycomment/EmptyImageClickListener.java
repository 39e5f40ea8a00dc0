/*
 * Treats a tap on the empty area of the image grid as a tap on the comment itself, calling
 * onClickComment with the stored row position, or nothing when the holder has no commentListener.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;

class EmptyImageClickListener implements ImageGridView.OnRecyclerViewEmptyClick {
    final MyCommentHolder holder;
    final int position;

    EmptyImageClickListener(MyCommentHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onRecyclerViewEmptyClickListener() {
        if (holder.commentListener != null) {
            holder.commentListener.onClickComment(position);
        }
    }
}
