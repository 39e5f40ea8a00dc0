/*
 * Deletes a photo from the comment photo grid adapter at the position captured when this listener
 * was created. It then passes the same position to the adapter's photo delete listener, if one is
 * set.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.View;

class PhotoDeleteClickListener implements View.OnClickListener {

    final CommentGridViewAdapter adapter;

    final int position;

    PhotoDeleteClickListener(CommentGridViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Removal happens before the notification, so the listener sees the adapter already
        // updated.
        adapter.removeItem(position);
        if (adapter.photoDeleteListener != null) {
            adapter.photoDeleteListener.onPhotoDelete(position);
        }
    }
}
