/*
 * The ButterKnife binding for RecommendView. Its constructor looks up each required child by id,
 * assigns the child to the view's fields and attaches debounced listeners that call the view's
 * @OnClick methods. The four clickable views are kept so that unbind can detach their listeners
 * and clear every reference. unbind may run only once.
 */
package com.melvabex.joke.jokemodule.widget.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.NormalTextView;
import com.melvabex.joke.jokemodule.R;

public class RecommendView_ViewBinding implements Unbinder {
  private RecommendView target;

  /**
   * These are kept only so that unbind can detach the click listeners set on them.
   */
  private View tvRecommendView;
  private View tvRepeatPlayView;
  private View tvShareView;
  private View rlRecommendView;

  /**
   * Uses the target as its own source, so ids are searched among the RecommendView's inflated
   * children.
   */
  @UiThread
  public RecommendView_ViewBinding(RecommendView target) {
    this(target, target);
  }

  @UiThread
  public RecommendView_ViewBinding(final RecommendView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, using the description to name the field and
    // method that needed it. castView likewise rejects a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onTvRecommendClick'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", NormalTextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new TvRecommendClickListener(this, target));
    target.coverView = Utils.findRequiredViewAsType(source, R.id.coverView, "field 'coverView'", MyLoadImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", NormalTextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", NormalTextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", NormalTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", NormalTextView.class);
    target.tvStartPlay = Utils.findRequiredViewAsType(source, R.id.tv_start_play, "field 'tvStartPlay'", NormalTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repeat_play, "field 'tvRepeatPlay' and method 'onTvRepeatPlayClick'");
    target.tvRepeatPlay = Utils.castView(view, R.id.tv_repeat_play, "field 'tvRepeatPlay'", NormalTextView.class);
    tvRepeatPlayView = view;
    view.setOnClickListener(new RepeatPlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_recommend, "field 'tv_share_recommend' and method 'onTvShareClick'");
    target.tv_share_recommend = Utils.castView(view, R.id.tv_share_recommend, "field 'tv_share_recommend'", NormalTextView.class);
    tvShareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    // rl_recommend has no field in RecommendView, only a click handler, so the view is held here
    // just so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onRlRecommendClick'");
    rlRecommendView = view;
    view.setOnClickListener(new RlRecommendClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendView target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvRecommend = null;
    target.coverView = null;
    target.tvDuration = null;
    target.relativeLayout = null;
    target.tvContent = null;
    target.tvNickName = null;
    target.tvCount = null;
    target.tvStartPlay = null;
    target.tvRepeatPlay = null;
    target.tv_share_recommend = null;

    // Detaching drops each listener's references back to the RecommendView and to this binding.
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvRepeatPlayView.setOnClickListener(null);
    tvRepeatPlayView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
  }
}
