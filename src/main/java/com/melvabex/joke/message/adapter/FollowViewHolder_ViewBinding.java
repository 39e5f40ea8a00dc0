package com.melvabex.joke.message.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvabex.joke.message.R;

public class FollowViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private FollowViewHolder target;

    @UiThread
    public FollowViewHolder_ViewBinding(FollowViewHolder target, View source) {
        // The base fields are bound first, so a missing base view fails before tvFollow is looked
        // up.
        super(target, source);
        this.target = target;

        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    }

    @Override
    public void unbind() {
        FollowViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFollow = null;

        // The own field is cleared before super.unbind, which clears the base fields and the base
        // target.
        super.unbind();
    }
}
