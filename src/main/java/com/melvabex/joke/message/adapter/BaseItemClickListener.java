/*
 * Click handler for one bound row: it passes the captured position to the holder's item callback
 * if one is set, then marks the message read and restyles the row as read.
 */
package com.melvabex.joke.message.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.http.model.InteractMessage;

class BaseItemClickListener implements View.OnClickListener {
    final BaseViewHolder holder;
    final InteractMessage message;
    final int position;

    BaseItemClickListener(BaseViewHolder holder, int position, InteractMessage message) {
        this.holder = holder;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        if(holder.onItemClick!=null){
            holder.onItemClick.onItemClickListener(position);
        }
        message.setRead(true);
        holder.setReadState(true);
    }
}
