/*
 * Connects each InteractViewHolder view field to its view in the row layout, and clears the fields
 * again on unbind. The constructor lets the base binding fill the inherited fields first, then
 * looks up each field declared in InteractViewHolder by id. findRequiredViewAsType fails with an
 * exception when a view is missing or has another type. unbind works in reverse order: it clears
 * this class's fields, then hands over to the base unbind.
 */
package com.melvabex.joke.message.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.message.R;

public class InteractViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
  /**
   * The holder being bound. It is set to null on unbind, which is how a second unbind is detected.
   */
  private InteractViewHolder viewHolder;

  @UiThread
  public InteractViewHolder_ViewBinding(InteractViewHolder viewHolder, View source) {
    // The base fields are bound before the subclass lookups below.
    super(viewHolder, source);
    this.viewHolder = viewHolder;
    // The quoted string names the field in the error raised when the id is missing from the layout
    // or its view has the wrong type.
    viewHolder.tv_reply_content = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tv_reply_content'", TextView.class);
    viewHolder.iv_reply_digg = Utils.findRequiredViewAsType(source, R.id.iv_reply_digg, "field 'iv_reply_digg'", ImageView.class);
    viewHolder.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewHolder.tv_criticContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_criticContent'", TextView.class);
    viewHolder.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", SimpleDraweeView.class);
    viewHolder.rlPicture = Utils.findRequiredViewAsType(source, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
    viewHolder.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    viewHolder.imageGridView = Utils.findRequiredViewAsType(source, R.id.imageGridView, "field 'imageGridView'", ImageGridView.class);
    viewHolder.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    viewHolder.videoCover = Utils.findRequiredViewAsType(source, R.id.videoCover, "field 'videoCover'", SimpleDraweeView.class);
    viewHolder.llMultipleUserLayout = Utils.findRequiredViewAsType(source, R.id.ll_multiple_user_container, "field 'llMultipleUserLayout'", LinearLayout.class);
    viewHolder.llMultipleHeader = Utils.findRequiredViewAsType(source, R.id.ll_multiple_header, "field 'llMultipleHeader'", LinearLayout.class);
    viewHolder.tvMultipleContent = Utils.findRequiredViewAsType(source, R.id.tv_multiple_user, "field 'tvMultipleContent'", TextView.class);
  }

  @Override
  public void unbind() {
    InteractViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      // unbind may run only once per binding.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped first, so a later unbind call fails even though the fields below
    // are still being cleared.
    this.viewHolder = null;
    viewHolder.tv_reply_content = null;
    viewHolder.iv_reply_digg = null;
    viewHolder.tv_delete = null;
    viewHolder.tv_criticContent = null;
    viewHolder.sv_content = null;
    viewHolder.rlPicture = null;
    viewHolder.iv_video = null;
    viewHolder.imageGridView = null;
    viewHolder.rlVideo = null;
    viewHolder.videoCover = null;
    viewHolder.llMultipleUserLayout = null;
    viewHolder.llMultipleHeader = null;
    viewHolder.tvMultipleContent = null;
    // The base class clears the inherited fields last.
    super.unbind();
  }
}
