/*
 * Connects one publish-photo cell to its holder: the constructor finds the image view and the
 * delete icon by id and assigns them, and unbind sets both back to null.
 */
package com.melvabex.joke.postedmodule.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.postedmodule.R;

public class PublishPhotoAdapter$PhotoHolder_ViewBinding implements Unbinder {
    private PublishPhotoAdapter.PhotoHolder target;

    @UiThread
    public PublishPhotoAdapter$PhotoHolder_ViewBinding(PublishPhotoAdapter.PhotoHolder target, View source) {
        this.target = target;

        // Both lookups are required, so a layout that lacks either id, or gives it another view
        // type, fails right here when the holder is built.
        target.sdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'sdv'", SimpleDraweeView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishPhotoAdapter.PhotoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdv = null;
        target.ivDelete = null;
    }
}
