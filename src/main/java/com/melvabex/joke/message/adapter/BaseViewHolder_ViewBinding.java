package com.melvabex.joke.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.message.R;

public class BaseViewHolder_ViewBinding implements Unbinder {
    private BaseViewHolder target;

    /**
     * Every view is required: a missing id or a wrong type fails here, when the binding is
     * constructed.
     */
    @UiThread
    public BaseViewHolder_ViewBinding(BaseViewHolder target, View source) {
        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.sdv_reply_commenterAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_reply_commenterAvatar, "field 'sdv_reply_commenterAvatar'", HeaderView.class);
        target.tv_reply_Nickname = Utils.findRequiredViewAsType(source, R.id.tv_reply_Nickname, "field 'tv_reply_Nickname'", TextView.class);
        target.tv_reply_publishTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_publishTime, "field 'tv_reply_publishTime'", TextView.class);
        target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        target.ivUnreadRedpoint = Utils.findRequiredViewAsType(source, R.id.iv_unread_message_redpoint, "field 'ivUnreadRedpoint'", ImageView.class);
    }

    /**
     * Subclasses must call this after clearing their own fields so that the base fields are
     * cleared too.
     */
    @CallSuper
    @Override
    public void unbind() {
        BaseViewHolder target = this.target;
        // A second unbind throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the holder from referencing the views after unbind.
        target.linearLayout = null;
        target.sdv_reply_commenterAvatar = null;
        target.tv_reply_Nickname = null;
        target.tv_reply_publishTime = null;
        target.tvLogout = null;
        target.ivUnreadRedpoint = null;
    }
}
