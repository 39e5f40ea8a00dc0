/*
 * Links a CommentChoosePhotoHolder to its delete icon and releases that link again, following the
 * ButterKnife Unbinder contract. The constructor finds the required view with id iv_delete inside
 * the item view and stores it as the holder's mIvDelete. unbind then clears both the stored target
 * and that field.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;

public class CommentGridViewAdapter$CommentChoosePhotoHolder_ViewBinding
implements Unbinder {
    private CommentGridViewAdapter.CommentChoosePhotoHolder target;

    @UiThread
    public CommentGridViewAdapter$CommentChoosePhotoHolder_ViewBinding(CommentGridViewAdapter.CommentChoosePhotoHolder commentChoosePhotoHolder, View view) {
        this.target = commentChoosePhotoHolder;
        commentChoosePhotoHolder.mIvDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentGridViewAdapter.CommentChoosePhotoHolder commentChoosePhotoHolder = this.target;
        // A second call finds target already null and throws, so each binding may be unbound only
        // once.
        if (commentChoosePhotoHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        commentChoosePhotoHolder.mIvDelete = null;
    }
}
