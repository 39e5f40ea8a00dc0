/*
 * Deletes one selected item when its delete icon is clicked. It removes the item from the adapter
 * first and then, if a delete listener is set, tells it the same position.
 */
package com.melvabex.joke.jokemodule.comment.adapter;

import android.view.View;

class PhotoDeleteClickListener implements View.OnClickListener {
    final CommentPublishSelectedPhotoAdapter adapter;
    final int position;

    PhotoDeleteClickListener(CommentPublishSelectedPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.removeItem(this.position);
        if (this.adapter.photoDeleteListener != null) {
            this.adapter.photoDeleteListener.onPhotoDelete(this.position);
        }
    }
}
