/*
 * Binds the view fields of a reply-comment row holder to the views of its inflated layout, and
 * clears them again. The constructor looks up every required view by id, checks its type, and
 * stores it in the matching holder field. unbind reverses that by setting each field to null.
 * Construct the binding once per holder; unbind may run only once.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

public class CommentAdapter$ReplyCommentViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It stays non-null until unbind, and unbind uses that to
     * detect a second call.
     */
    private CommentAdapter.ReplyCommentViewHolder target;

    /**
     * Runs on the UI thread for a freshly inflated row. It needs every listed id to exist in
     * source with the stated view type.
     */
    @UiThread
    public CommentAdapter$ReplyCommentViewHolder_ViewBinding(CommentAdapter.ReplyCommentViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that quotes the given field description
        // when the id is absent or the view has another type, so a layout missing any of these ids
        // cannot be bound.
        target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.sdv_commenterAvatar, "field 'headerView'", HeaderView.class);
        target.tvReplyNickname = Utils.findRequiredViewAsType(source, R.id.tv_replyNickname, "field 'tvReplyNickname'", TextView.class);
        target.ivDigg = Utils.findRequiredViewAsType(source, R.id.iv_digg, "field 'ivDigg'", ImageView.class);
        target.tvDigg = Utils.findRequiredViewAsType(source, R.id.tv_digg, "field 'tvDigg'", TextView.class);
        target.llDigg = Utils.findRequiredViewAsType(source, R.id.ll_digg, "field 'llDigg'", LinearLayout.class);
        target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
        target.llReplyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_replyerInfo, "field 'llReplyerInfo'", LinearLayout.class);
        target.rvCommentPhoto = Utils.findRequiredViewAsType(source, R.id.rv_comment_photo, "field 'rvCommentPhoto'", ImageGridView.class);
        target.rv_replied_comment_photo = Utils.findRequiredViewAsType(source, R.id.rv_replied_comment_photo, "field 'rv_replied_comment_photo'", ImageGridView.class);
        target.ll_replied = Utils.findRequiredViewAsType(source, R.id.ll_replied, "field 'll_replied'", LinearLayout.class);
        target.tv_replied_content = Utils.findRequiredViewAsType(source, R.id.tv_replied_content, "field 'tv_replied_content'", TextView.class);
        target.tv_lookup_reply_comment = Utils.findRequiredViewAsType(source, R.id.tv_lookup_reply_comment, "field 'tv_lookup_reply_comment'", TextView.class);
        target.tv_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tv_comment_tag'", TextView.class);
        target.ll_replied_comment = Utils.findRequiredViewAsType(source, R.id.ll_replied_comment, "field 'll_replied_comment'", LinearLayout.class);
        target.tv_canDelete = Utils.findRequiredViewAsType(source, R.id.tv_canDelete, "field 'tv_canDelete'", TextView.class);
        target.iv_secondaryCommentAuthorTag = Utils.findRequiredViewAsType(source, R.id.iv_secondaryCommentAuthorTag, "field 'iv_secondaryCommentAuthorTag'", ImageView.class);
        target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    /**
     * Clears this binding's hold on the holder, then drops the holder's view references so the row
     * views are not kept alive through the holder.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommentAdapter.ReplyCommentViewHolder target = this.target;
        // A second unbind fails here, because target was already set to null below on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added there must also be
        // cleared here.
        target.llAuthor = null;
        target.headerView = null;
        target.tvReplyNickname = null;
        target.ivDigg = null;
        target.tvDigg = null;
        target.llDigg = null;
        target.tvReplyContent = null;
        target.llReplyerInfo = null;
        target.rvCommentPhoto = null;
        target.rv_replied_comment_photo = null;
        target.ll_replied = null;
        target.tv_replied_content = null;
        target.tv_lookup_reply_comment = null;
        target.tv_comment_tag = null;
        target.ll_replied_comment = null;
        target.tv_canDelete = null;
        target.iv_secondaryCommentAuthorTag = null;
        target.tv_logout = null;
        target.tv_date = null;
    }
}
