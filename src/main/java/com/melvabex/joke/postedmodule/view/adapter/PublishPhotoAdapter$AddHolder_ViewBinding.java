/*
 * Looks up the add button inside a publish-photo add cell and stores it in the holder's ivAdd
 * field, then clears that field on unbind.
 */
package com.melvabex.joke.postedmodule.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.postedmodule.R;

public class PublishPhotoAdapter$AddHolder_ViewBinding implements Unbinder {
    private PublishPhotoAdapter.AddHolder target;

    @UiThread
    public PublishPhotoAdapter$AddHolder_ViewBinding(PublishPhotoAdapter.AddHolder target, View source) {
        this.target = target;

        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'ivAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishPhotoAdapter.AddHolder target = this.target;
        // Clearing target first makes unbind one-shot: a repeated call lands here and throws
        // instead of touching a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdd = null;
    }
}
