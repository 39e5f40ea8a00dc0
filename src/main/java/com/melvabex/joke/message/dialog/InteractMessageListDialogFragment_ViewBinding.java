package com.melvabex.joke.message.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.message.R;

/**
 * Fills the fragment's views from its layout. Each lookup throws if the view is missing or has the
 * wrong type.
 */
public class InteractMessageListDialogFragment_ViewBinding implements Unbinder {
    private InteractMessageListDialogFragment target;

    @UiThread
    public InteractMessageListDialogFragment_ViewBinding(InteractMessageListDialogFragment interactMessageListDialogFragment, View view) {
        this.target = interactMessageListDialogFragment;
        interactMessageListDialogFragment.ivDown = Utils.findRequiredViewAsType(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        interactMessageListDialogFragment.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        interactMessageListDialogFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once. It clears the target and every field, and a second call throws
        // IllegalStateException.
        InteractMessageListDialogFragment interactMessageListDialogFragment = this.target;
        if (interactMessageListDialogFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        interactMessageListDialogFragment.ivDown = null;
        interactMessageListDialogFragment.smartRefreshLayout = null;
        interactMessageListDialogFragment.recyclerView = null;
    }
}
