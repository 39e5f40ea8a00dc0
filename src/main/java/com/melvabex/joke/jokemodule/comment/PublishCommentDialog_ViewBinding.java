/*
 * Binds PublishCommentDialog's five views from a source view. It wires the photo, video and submit
 * views to click listeners that forward to the dialog, and unbind reverses this. The one-argument
 * constructor takes the dialog window's decor view as the source, so the content must be set
 * first.
 */
package com.melvabex.joke.jokemodule.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;

public class PublishCommentDialog_ViewBinding implements Unbinder {
  private PublishCommentDialog target;

  private View picView;
  private View videoView;
  private View submitView;

  @UiThread
  public PublishCommentDialog_ViewBinding(PublishCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCommentDialog_ViewBinding(PublishCommentDialog target, View source) {
    this.target = target;

    View view;
    target.mRcvSelectedPhoto = Utils.findRequiredViewAsType(source, R.id.rcv_selected_photo, "field 'mRcvSelectedPhoto'", RecyclerView.class);
    // Each clickable view is fetched once as a plain View, cast for the field, kept in its own
    // field for unbind, and then given its listener. The same steps repeat for video and submit.
    view = Utils.findRequiredView(source, R.id.iv_selectPic, "field 'mIvSelectPhoto' and method 'onSelectPicClick'");
    target.mIvSelectPhoto = Utils.castView(view, R.id.iv_selectPic, "field 'mIvSelectPhoto'", ImageView.class);
    picView = view;
    view.setOnClickListener(new SelectPicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_selectVideo, "field 'mIvSelectVideo' and method 'onSelectVideoClick'");
    target.mIvSelectVideo = Utils.castView(view, R.id.iv_selectVideo, "field 'mIvSelectVideo'", ImageView.class);
    videoView = view;
    view.setOnClickListener(new SelectVideoClickListener(this, target));
    // The EditText is only looked up and gets no listener, so unbind has nothing to detach from
    // it.
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submitComment, "field 'mTvCommentSubmit' and method 'onPublishClick'");
    target.mTvCommentSubmit = Utils.castView(view, R.id.tv_submitComment, "field 'mTvCommentSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new PublishClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentDialog target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvSelectedPhoto = null;
    target.mIvSelectPhoto = null;
    target.mIvSelectVideo = null;
    target.mEtComment = null;
    target.mTvCommentSubmit = null;

    // Each stored view loses its listener before it is dropped, so the views no longer reference
    // this binding or the dialog.
    picView.setOnClickListener(null);
    picView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
