/*
 * Click handler for the reply text of an interaction row: it sends the captured position to the
 * holder's item callback if set, then flags the message read and updates the row's read styling.
 */
package com.melvabex.joke.message.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.http.model.InteractMessage;

class InteractClickListener implements View.OnClickListener {
    final InteractViewHolder holder;
    final int position;
    final InteractMessage message;

    InteractClickListener(InteractViewHolder holder, int position, InteractMessage message) {
        this.holder = holder;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if(holder.onItemClick!=null){
            holder.onItemClick.onItemClickListener(position);
        }
        message.setRead(true);
        holder.setReadState(true);
    }
}
