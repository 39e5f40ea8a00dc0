/*
 * Fills each view field of a comment row holder from the inflated item layout, and can clear those
 * fields again. The constructor looks up every field by resource id in the source view and casts
 * it to the field's declared type. unbind nulls the same fields so the holder no longer refers to
 * the row's views. Binding has to run once per holder before the adapter touches its fields, and
 * unbind can succeed only once.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.SpanTextView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.componentservice.widget.MedalView;
import com.melvabex.joke.jokemodule.R;

public class DetailCommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DetailCommentAdapter.CommentViewHolder target;

  /**
   * Runs on the UI thread. Each lookup throws if the layout lacks the id or holds a view of
   * another type there, so the layout and these fields must stay in step.
   */
  @UiThread
  public DetailCommentAdapter$CommentViewHolder_ViewBinding(DetailCommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.sdv_commenterAvatar, "field 'headerView'", HeaderView.class);
    target.tvReplyNickname = Utils.findRequiredViewAsType(source, R.id.tv_replyNickname, "field 'tvReplyNickname'", TextView.class);
    target.ivDigg = Utils.findRequiredViewAsType(source, R.id.iv_digg, "field 'ivDigg'", ImageView.class);
    target.tvDigg = Utils.findRequiredViewAsType(source, R.id.tv_digg, "field 'tvDigg'", TextView.class);
    target.llDigg = Utils.findRequiredViewAsType(source, R.id.ll_digg, "field 'llDigg'", LinearLayout.class);
    // tv_content is the view the long-press popup anchors to and the one that gets the saved
    // typeface.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The field llReplyerInfo is filled from the id ll_commenter_Info, so renaming either side
    // means updating the other.
    target.llReplyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_commenter_Info, "field 'llReplyerInfo'", LinearLayout.class);
    target.tv_replied_content = Utils.findRequiredViewAsType(source, R.id.tv_replied_content, "field 'tv_replied_content'", SpanTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_replied_first = Utils.findRequiredViewAsType(source, R.id.tv_replied_first, "field 'tv_replied_first'", SpanTextView.class);
    target.tv_replied_second = Utils.findRequiredViewAsType(source, R.id.tv_replied_second, "field 'tv_replied_second'", SpanTextView.class);
    target.mImageGridView = Utils.findRequiredViewAsType(source, R.id.igv_comment_photo, "field 'mImageGridView'", ImageGridView.class);
    target.tv_lookup_comment = Utils.findRequiredViewAsType(source, R.id.tv_lookup_comment, "field 'tv_lookup_comment'", TextView.class);
    target.tv_total_loopUp_comment = Utils.findRequiredViewAsType(source, R.id.tv_total_loopUp_comment, "field 'tv_total_loopUp_comment'", TextView.class);
    target.iv_comment_godComment = Utils.findRequiredViewAsType(source, R.id.iv_comment_godComment, "field 'iv_comment_godComment'", ImageView.class);
    target.ll_detail_replied = Utils.findRequiredViewAsType(source, R.id.ll_detail_replied, "field 'll_detail_replied'", LinearLayout.class);
    target.tv_canDelete = Utils.findRequiredViewAsType(source, R.id.tv_canDelete, "field 'tv_canDelete'", TextView.class);
    target.iv_authorTag = Utils.findRequiredViewAsType(source, R.id.iv_authorTag, "field 'iv_authorTag'", ImageView.class);
    target.iv_godAndauthortag = Utils.findRequiredViewAsType(source, R.id.iv_godAndauthortag, "field 'iv_godAndauthortag'", ImageView.class);
    target.medalView = Utils.findRequiredViewAsType(source, R.id.mv_medal, "field 'medalView'", MedalView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailCommentAdapter.CommentViewHolder target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding also stops holding
    // the holder.
    this.target = null;

    target.llAuthor = null;
    target.headerView = null;
    target.tvReplyNickname = null;
    target.ivDigg = null;
    target.tvDigg = null;
    target.llDigg = null;
    target.tv_content = null;
    target.llReplyerInfo = null;
    target.tv_replied_content = null;
    target.tv_date = null;
    target.tv_replied_first = null;
    target.tv_replied_second = null;
    target.mImageGridView = null;
    target.tv_lookup_comment = null;
    target.tv_total_loopUp_comment = null;
    target.iv_comment_godComment = null;
    target.ll_detail_replied = null;
    target.tv_canDelete = null;
    target.iv_authorTag = null;
    target.iv_godAndauthortag = null;
    target.medalView = null;
    target.tv_logout = null;
  }
}
