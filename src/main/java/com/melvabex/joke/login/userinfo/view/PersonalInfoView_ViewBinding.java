/*
 * Binds each @BindView field of a PersonalInfoView to its view inside a source view, and wires
 * click listeners on the avatar, fans, follow and arrow views. The four clickable views are kept
 * in fields so that unbind can remove their listeners. unbind also clears every bound field and
 * the target, and a second call throws.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.baselibrary.widget.PersonalDataView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserView;

public class PersonalInfoView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  private PersonalInfoView target;

  /**
   * Kept only so unbind can remove its click listener; the next three fields serve the same
   * purpose.
   */
  private View viewHeader;

  private View viewFans;

  private View viewFollow;

  private View viewArrow;

  @UiThread
  public PersonalInfoView_ViewBinding(PersonalInfoView target) {
    // The view is its own source, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public PersonalInfoView_ViewBinding(final PersonalInfoView target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is missing or the view has another type, and
    // the quoted text names the field in that error.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvAccompanyDays = Utils.findRequiredViewAsType(source, R.id.tv_accompany_days, "field 'tvAccompanyDays'", TextView.class);
    // Each clickable view is found as a plain view, cast for its field, kept for unbind, and given
    // a listener built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.headerView, "field 'headerView' and method 'onViewClicked'");
    target.headerView = Utils.castView(view, R.id.headerView, "field 'headerView'", HeaderView.class);
    viewHeader = view;
    view.setOnClickListener(new ViewClickedAction(this,target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", PersonalDataView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onLlFansClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", PersonalDataView.class);
    viewFans = view;
    view.setOnClickListener(new FansClickAction(this,target));
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onLlFollowClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", PersonalDataView.class);
    viewFollow = view;
    view.setOnClickListener(new FollowClickAction(this,target));
    target.llFollowStatus = Utils.findRequiredViewAsType(source, R.id.ll_follow_status, "field 'llFollowStatus'", LinearLayout.class);
    target.ivChaseUpdate = Utils.findRequiredViewAsType(source, R.id.iv_chase_update, "field 'ivChaseUpdate'", ImageView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llPersonalTagLayout = Utils.findRequiredViewAsType(source, R.id.ll_personal_tag, "field 'llPersonalTagLayout'", LinearLayout.class);
    target.ivPersonalAuthTag = Utils.findRequiredViewAsType(source, R.id.miv_auth_tag, "field 'ivPersonalAuthTag'", MyLoadImageView.class);
    target.tvPersonalAuthTag = Utils.findRequiredViewAsType(source, R.id.tv_personality_tag, "field 'tvPersonalAuthTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_arrow, "field 'flArrow' and method 'onFlArrowClicked'");
    target.flArrow = Utils.castView(view, R.id.fl_arrow, "field 'flArrow'", FollowArrowView.class);
    viewArrow = view;
    view.setOnClickListener(new ArrowClickAction(this,target));
    target.relatedRecommendUserView = Utils.findRequiredViewAsType(source, R.id.relatedRecommendUserView, "field 'relatedRecommendUserView'", RelatedRecommendUserView.class);
    // divider needs no cast because its field is a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoView target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the view.
    this.target = null;

    // Every bound field goes back to null, so the target stops holding its child views through
    // them.
    target.rlBg = null;
    target.ivBg = null;
    target.tvAccompanyDays = null;
    target.headerView = null;
    target.tvTitle = null;
    target.llInfo = null;
    target.llPraise = null;
    target.llFans = null;
    target.llFollow = null;
    target.llFollowStatus = null;
    target.ivChaseUpdate = null;
    target.tvSignature = null;
    target.tvFollow = null;
    target.llPersonalTagLayout = null;
    target.ivPersonalAuthTag = null;
    target.tvPersonalAuthTag = null;
    target.flArrow = null;
    target.relatedRecommendUserView = null;
    target.divider = null;

    // Each kept view loses its listener, which holds this binding and the target, and then the
    // reference to the view is dropped.
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewArrow.setOnClickListener(null);
    viewArrow = null;
  }
}
