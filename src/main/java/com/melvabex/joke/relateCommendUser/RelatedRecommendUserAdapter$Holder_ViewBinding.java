/*
 * Connects a RelatedRecommendUserAdapter.Holder to the views of its inflated row. The constructor
 * finds six views by id in the source view and assigns them to the holder's fields, and unbind
 * sets those fields back to null. Each lookup is required, so a missing id or a view of the wrong
 * type fails at construction with a message naming the field.
 */
package com.melvabex.joke.relateCommendUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;

public class RelatedRecommendUserAdapter$Holder_ViewBinding implements Unbinder {
  private RelatedRecommendUserAdapter.Holder target;

  @UiThread
  public RelatedRecommendUserAdapter$Holder_ViewBinding(RelatedRecommendUserAdapter.Holder target,
      View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'headerView'", HeaderView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'nickname'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'fans'", TextView.class);
    target.personalityTag = Utils.findRequiredViewAsType(source, R.id.tv_personality_tag, "field 'personalityTag'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.llRelatedRecommendUser = Utils.findRequiredViewAsType(source, R.id.ll_relatedRecommendUser, "field 'llRelatedRecommendUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedRecommendUserAdapter.Holder target = this.target;
    // unbind may run only once per binding. A second call throws because the target has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.nickname = null;
    target.fans = null;
    target.personalityTag = null;
    target.tvAttention = null;
    target.llRelatedRecommendUser = null;
  }
}
