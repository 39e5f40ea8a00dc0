/*
 * Connects MyFragment's bound fields and click handlers to its inflated layout. The constructor
 * looks up each id in source, casts the view to its field type, and attaches one listener for each
 * clickable view, with each listener receiving this binding and the fragment. It keeps those
 * clickable views in its own fields so that unbind can detach the listeners later and clear the
 * fragment's fields. Lookups use findRequiredView, so a layout without one of these ids fails
 * during construction, with the description string naming the field or method.
 */
package com.melvabex.joke.mymodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.banner.Banner;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.componentservice.widget.MedalView;
import com.melvabex.joke.mymodule.view.MyItemView;
import com.melvabex.joke.mymodule.view.MyPersonalDataView;
import com.melvabex.joke.mymodule.view.MySwitchButtonView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private MyFragment target;

  /**
   * Each click-view field keeps the view whose listener this binding set, so unbind can detach it.
   */
  private View headerViewClickView;

  private View tvNicknameClickView;

  private View llFansClickView;

  private View llFollowClickView;

  private View rlTeenagerModeClickView;

  private View llLoginClickView;

  private View ivIconNoLoginClickView;

  private View tvLoginNoLoginClickView;

  private View tvArticleClickView;

  private View tvPraiseClickView;

  private View tvCommentClickView;

  private View tvCollectionClickView;

  private View tvHistoryClickView;

  private View rlMarketClickView;

  private View rlFeedbackClickView;

  private View rlSettingClickView;

  private View rlShareClickView;

  private View rlAuthorClickView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The header is both a bound field and a click target, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.header_view, "field 'headerView' and method 'onSdvAvatarClicked'");
    target.headerView = Utils.castView(view, R.id.header_view, "field 'headerView'", HeaderView.class);
    headerViewClickView = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onTvNicknameClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    tvNicknameClickView = view;
    view.setOnClickListener(new NicknameClickListener(this, target));
    // Fields with no click handler are looked up and cast in one step.
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.medalView = Utils.findRequiredViewAsType(source, R.id.medalView, "field 'medalView'", MedalView.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llActivityContainer = Utils.findRequiredViewAsType(source, R.id.ll_activity_container, "field 'llActivityContainer'", LinearLayout.class);
    target.viewActivityDivider = Utils.findRequiredView(source, R.id.view_activity_divider, "field 'viewActivityDivider'");
    target.rlNightMode = Utils.findRequiredViewAsType(source, R.id.rl_night_mode, "field 'rlNightMode'", MySwitchButtonView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", MyPersonalDataView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onLlFansClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", MyPersonalDataView.class);
    llFansClickView = view;
    view.setOnClickListener(new FansClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onLlFollowClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", MyPersonalDataView.class);
    llFollowClickView = view;
    view.setOnClickListener(new FollowClickListener(this, target));
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.rl_teenager_mode, "field 'rlTeenagerMode' and method 'onRlTeenagerModeClicked'");
    target.rlTeenagerMode = Utils.castView(view, R.id.rl_teenager_mode, "field 'rlTeenagerMode'", MyItemView.class);
    rlTeenagerModeClickView = view;
    view.setOnClickListener(new TeenagerModeClickListener(this, target));
    target.rlNoLogin = Utils.findRequiredViewAsType(source, R.id.rl_no_login, "field 'rlNoLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onLlLoginClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginClickView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    // Views that only take clicks get no fragment field; only this binding keeps them.
    view = Utils.findRequiredView(source, R.id.iv_icon_no_login, "method 'onIvIconNoLoginClicked'");
    ivIconNoLoginClickView = view;
    view.setOnClickListener(new NoLoginIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_no_login, "method 'onTvLoginNoLoginClicked'");
    tvLoginNoLoginClickView = view;
    view.setOnClickListener(new NoLoginTextClickListener(this, target));
    // tv_article is wired to onTvCardClicked, so the method name does not follow the id.
    view = Utils.findRequiredView(source, R.id.tv_article, "method 'onTvCardClicked'");
    tvArticleClickView = view;
    view.setOnClickListener(new CardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_praise, "method 'onTvPraiseClicked'");
    tvPraiseClickView = view;
    view.setOnClickListener(new PraiseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onTvCommentClicked'");
    tvCommentClickView = view;
    view.setOnClickListener(new CommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onTvCollectionClicked'");
    tvCollectionClickView = view;
    view.setOnClickListener(new CollectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onTvHistoryClicked'");
    tvHistoryClickView = view;
    view.setOnClickListener(new HistoryClickListener(this, target));
    // These setting rows are also click-only, and their handler names begin with Ll even though
    // the ids begin with rl.
    view = Utils.findRequiredView(source, R.id.rl_market, "method 'onLlMarketClicked'");
    rlMarketClickView = view;
    view.setOnClickListener(new MarketClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onLlFeedbackClicked'");
    rlFeedbackClickView = view;
    view.setOnClickListener(new FeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onLlSettingClicked'");
    rlSettingClickView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onLlShareClicked'");
    rlShareClickView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_author, "method 'onRlAuthorClicked'");
    rlAuthorClickView = view;
    view.setOnClickListener(new AuthorClickListener(this, target));
  }

  /**
   * Must run at most once; a second call throws because target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its hold on the old view tree, so any field access
    // between unbind and the next binding sees null.
    target.ll_root = null;
    target.headerView = null;
    target.tvNickname = null;
    target.tvSignature = null;
    target.medalView = null;
    target.llAction = null;
    target.banner = null;
    target.llActivityContainer = null;
    target.viewActivityDivider = null;
    target.rlNightMode = null;
    target.llPraise = null;
    target.llFans = null;
    target.llFollow = null;
    target.statusBarView = null;
    target.rlTeenagerMode = null;
    target.rlNoLogin = null;
    target.llLogin = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into a fragment whose bindings are gone.
    headerViewClickView.setOnClickListener(null);
    headerViewClickView = null;
    tvNicknameClickView.setOnClickListener(null);
    tvNicknameClickView = null;
    llFansClickView.setOnClickListener(null);
    llFansClickView = null;
    llFollowClickView.setOnClickListener(null);
    llFollowClickView = null;
    rlTeenagerModeClickView.setOnClickListener(null);
    rlTeenagerModeClickView = null;
    llLoginClickView.setOnClickListener(null);
    llLoginClickView = null;
    ivIconNoLoginClickView.setOnClickListener(null);
    ivIconNoLoginClickView = null;
    tvLoginNoLoginClickView.setOnClickListener(null);
    tvLoginNoLoginClickView = null;
    tvArticleClickView.setOnClickListener(null);
    tvArticleClickView = null;
    tvPraiseClickView.setOnClickListener(null);
    tvPraiseClickView = null;
    tvCommentClickView.setOnClickListener(null);
    tvCommentClickView = null;
    tvCollectionClickView.setOnClickListener(null);
    tvCollectionClickView = null;
    tvHistoryClickView.setOnClickListener(null);
    tvHistoryClickView = null;
    rlMarketClickView.setOnClickListener(null);
    rlMarketClickView = null;
    rlFeedbackClickView.setOnClickListener(null);
    rlFeedbackClickView = null;
    rlSettingClickView.setOnClickListener(null);
    rlSettingClickView = null;
    rlShareClickView.setOnClickListener(null);
    rlShareClickView = null;
    rlAuthorClickView.setOnClickListener(null);
    rlAuthorClickView = null;
  }
}
