package com.melvabex.joke.message.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.message.R;

/**
 * Fills the holder's view fields from the row view. Each lookup throws if the view is missing or
 * has the wrong type.
 */
public class InteractMessageDialogListAdapter$Holder_ViewBinding implements Unbinder {
    private InteractMessageDialogListAdapter.Holder target;

    @UiThread
    public InteractMessageDialogListAdapter$Holder_ViewBinding(InteractMessageDialogListAdapter.Holder holder, View view) {
        this.target = holder;
        holder.headerView = Utils.findRequiredViewAsType(view, R.id.header_view, "field 'headerView'", HeaderView.class);
        holder.tvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        holder.tvSignature = Utils.findRequiredViewAsType(view, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        holder.tvAttention = Utils.findRequiredViewAsType(view, R.id.bt_attention, "field 'tvAttention'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once. It nulls every field, and a second call throws
        // IllegalStateException.
        InteractMessageDialogListAdapter.Holder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.headerView = null;
        holder.tvNickname = null;
        holder.tvSignature = null;
        holder.tvAttention = null;
    }
}
