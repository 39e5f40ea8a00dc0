/*
 * Butter Knife view binding for the adapter's Holder. The constructor finds the three ImageViews
 * in the item view and assigns them to the holder, and unbind clears them again. Each lookup
 * throws if the id is missing or has the wrong type, naming the field in the message.
 */
package com.melvabex.joke.jokemodule.comment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;

public class CommentPublishSelectedPhotoAdapter$Holder_ViewBinding implements Unbinder {
    private CommentPublishSelectedPhotoAdapter.Holder holder;

    @UiThread
    public CommentPublishSelectedPhotoAdapter$Holder_ViewBinding(CommentPublishSelectedPhotoAdapter.Holder holder, View source) {
        this.holder = holder;
        holder.ivSelectedPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivSelectedPhoto'", ImageView.class);
        holder.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        holder.ivVideoMask = Utils.findRequiredViewAsType(source, R.id.iv_comment_video_mask, "field 'ivVideoMask'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentPublishSelectedPhotoAdapter.Holder holder = this.holder;
        if (holder == null) {
            // A second unbind fails here rather than doing nothing, because the first call set
            // this.holder to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so any later call hits the check
        // above.
        this.holder = null;
        holder.ivSelectedPhoto = null;
        holder.ivDelete = null;
        holder.ivVideoMask = null;
    }
}
