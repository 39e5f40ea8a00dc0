package com.melvabex.joke.message.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.http.model.InteractMessage;

class SystemItemClickListener implements View.OnClickListener {
    final SystemHolder holder;
    final int position;
    final InteractMessage message;

    SystemItemClickListener(SystemHolder systemHolder, int i, InteractMessage interactMessage) {
        this.holder = systemHolder;
        this.position = i;
        this.message = interactMessage;
    }

    /**
     * The message is marked read and the row's read state updated even when no listener is set.
     */
    @Override
    public void onClick(View view) {
        if (this.holder.itemClickListener != null) {
            this.holder.itemClickListener.onItemClickListener(this.position);
        }
        this.message.setRead(true);
        this.holder.setReadState(true);
    }
}
