/*
 * Connects each SystemHolder view field to its view in the row layout, and clears the fields on
 * unbind. The constructor looks up the eight view fields by id, and findRequiredViewAsType fails
 * if a view is missing or has another type. unbind may run only once: it drops the holder
 * reference, then sets each field to null.
 */
package com.melvabex.joke.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.message.R;

public class SystemHolder_ViewBinding implements Unbinder {
  /**
   * Set to null after unbind, so a second unbind throws.
   */
  private SystemHolder viewHolder;

  @UiThread
  public SystemHolder_ViewBinding(SystemHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    viewHolder.headerView = Utils.findRequiredViewAsType(source, R.id.sdv_reply_commenterAvatar, "field 'headerView'", HeaderView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    viewHolder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    viewHolder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    viewHolder.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    viewHolder.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    viewHolder.ivUnreadRedpoint = Utils.findRequiredViewAsType(source, R.id.iv_unread_message_redpoint, "field 'ivUnreadRedpoint'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SystemHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.linearLayout = null;
    viewHolder.headerView = null;
    viewHolder.tvName = null;
    viewHolder.tvContent = null;
    viewHolder.imageView = null;
    viewHolder.tv_more = null;
    viewHolder.tv_time = null;
    viewHolder.ivUnreadRedpoint = null;
  }
}
