/*
 * Binds and releases the views of one video grid cell in the ButterKnife style. The constructor
 * looks up each view by id inside the inflated cell and writes it into the holder's fields, and
 * unbind sets those fields back to null so the holder no longer points at the views.
 */
package com.melvabex.joke.postedmodule.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.postedmodule.R;

public class PostVideoAdapter$PostVideoViewHolder_ViewBinding implements Unbinder {
    private PostVideoAdapter.PostVideoViewHolder target;

    @UiThread
    public PostVideoAdapter$PostVideoViewHolder_ViewBinding(PostVideoAdapter.PostVideoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", SimpleDraweeView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.viewShade=Utils.findRequiredView(source, R.id.viewShade,"field 'viewShade'");
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);


        target.view_click = Utils.findRequiredView(source, R.id.view_click,"field 'view_click'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PostVideoAdapter.PostVideoViewHolder target = this.target;
        // A second unbind fails here, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.ivSelect = null;
        target.viewShade=null;
        target.tvDuration = null;
        target.view_click=null;


    }
}
