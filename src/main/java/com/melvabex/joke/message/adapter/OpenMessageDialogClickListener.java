package com.melvabex.joke.message.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.message.dialog.InteractMessageListDialogFragment;

class OpenMessageDialogClickListener implements View.OnClickListener {
    final InteractViewHolder viewHolder;
    final InteractMessage message;

    OpenMessageDialogClickListener(InteractViewHolder interactViewHolder, InteractMessage interactMessage) {
        this.viewHolder = interactViewHolder;
        this.message = interactMessage;
    }

    @Override
    public void onClick(View view) {
        // The dialog needs a support FragmentManager, so it opens only when the row's context is
        // an AppCompatActivity.
        if (this.viewHolder.itemView.getContext() instanceof AppCompatActivity) {
            FragmentManager supportFragmentManager = ((AppCompatActivity)this.viewHolder.itemView.getContext()).getSupportFragmentManager();
            InteractMessageListDialogFragment interactMessageListDialogFragment = new InteractMessageListDialogFragment(this.message.getId());
            interactMessageListDialogFragment.show(supportFragmentManager, InteractMessageListDialogFragment.TAG_DIALOG);
        }
        // The message is marked read even when the dialog could not be shown.
        this.viewHolder.message.setRead(true);
        this.viewHolder.setReadState(true);
    }
}
