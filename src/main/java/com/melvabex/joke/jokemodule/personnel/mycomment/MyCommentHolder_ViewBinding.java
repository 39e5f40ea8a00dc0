/*
 * Attaches the comment row's views to a MyCommentHolder by id and detaches them again. The
 * constructor looks up each view in the inflated row and assigns it to the matching holder field.
 * unbind nulls the same fields and may run once; a second call throws.
 * MyCommentVideoHolder_ViewBinding extends it by binding one more field and calling this unbind
 * last.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.widget.ExpandableTextView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

public class MyCommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyCommentHolder target;

  @UiThread
  public MyCommentHolder_ViewBinding(MyCommentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field description is used in that error.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", HeaderView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivDeleteMyComment = Utils.findRequiredViewAsType(source, R.id.iv_deleteMyComment, "field 'ivDeleteMyComment'", ImageView.class);
    target.tvPublishedContent = Utils.findRequiredViewAsType(source, R.id.tv_publishedContent, "field 'tvPublishedContent'", ExpandableTextView.class);
    target.imageGridView = Utils.findRequiredViewAsType(source, R.id.imageGridView, "field 'imageGridView'", ImageGridView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.tvJokeContent = Utils.findRequiredViewAsType(source, R.id.tv_jokeContent, "field 'tvJokeContent'", TextView.class);
    target.rlPicture = Utils.findRequiredViewAsType(source, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", SimpleDraweeView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // divider is looked up as a plain View, so any view type at that id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before this.target is cleared, so its fields can still be
    // nulled after the binding has forgotten it.
    MyCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.linearLayout = null;
    target.headerView = null;
    target.tvNickname = null;
    target.ivDeleteMyComment = null;
    target.tvPublishedContent = null;
    target.imageGridView = null;
    target.llArticle = null;
    target.tvJokeContent = null;
    target.rlPicture = null;
    target.ivContent = null;
    target.ivCover = null;
    target.ivVideo = null;
    target.divider = null;
  }
}
