/*
 * Binds a RelatedRecommendUserView's close button and RecyclerView by id, and sends close-button
 * clicks through a CloseClickListener that holds this binding and the target. The close view is
 * kept so that unbind can remove its click listener. unbind also sets both fields to null and
 * throws if it is called a second time.
 */
package com.melvabex.joke.relateCommendUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class RelatedRecommendUserView_ViewBinding implements Unbinder {
  private RelatedRecommendUserView target;

  private View ivCloseView;

  @UiThread
  public RelatedRecommendUserView_ViewBinding(RelatedRecommendUserView target) {
    // The one-argument form searches the target view itself for the ids.
    this(target, target);
  }

  @UiThread
  public RelatedRecommendUserView_ViewBinding(final RelatedRecommendUserView target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because the same view serves both the ivClose field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onIvCloseClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new CloseClickListener(this, target
    ));
    target.rvRelatedRecommendUser = Utils.findRequiredViewAsType(source, R.id.rv_related_recommend_user, "field 'rvRelatedRecommendUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedRecommendUserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvRelatedRecommendUser = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
