/*
 * Makes a tap on the empty area of a comment's image grid act like a tap on the comment's content,
 * by forwarding the bound comment to the adapter's comment click listener.
 */
package com.melvabex.joke.jokemodule.homelist;

import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

class EmptyGridClickListener implements ImageGridView.OnRecyclerViewEmptyClick {
    final GodCommentAdapter adapter;
    final JokeComment item;

    EmptyGridClickListener(GodCommentAdapter adapter, JokeComment item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onRecyclerViewEmptyClickListener() {
        // Read at click time, so a listener set on the adapter after binding is still used; with
        // none set the tap is ignored.
        DetailCommentAdapter.OnClickCommentListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            clickListener.onClickCommentContent(item);
        }
    }
}
