package com.melvabex.joke.message.adapter;

import android.view.View;

class MessageTitleClickListener implements View.OnClickListener {
    final MessageTitleAdapter adapter;
    final int position;

    MessageTitleClickListener(MessageTitleAdapter messageTitleAdapter, int i) {
        this.adapter = messageTitleAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so a listener set after binding still receives the
        // position.
        if (this.adapter.titleClickListener != null) {
            this.adapter.titleClickListener.onTitleViewClick(this.position);
        }
    }
}
