/*
 * Binds the activity's indicator, pager and back button from a view tree, and clears those
 * references again on unbind. The one-argument constructor binds against the window's decor view.
 * The back button gets a BackClickListener that forwards to activity.back(). unbind may run only
 * once: it nulls the activity reference, so a second call throws.
 */
package com.melvabex.joke.login.topicattention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AttentionActivity_ViewBinding implements Unbinder {
  private AttentionActivity activity;

  private View backView;

  @UiThread
  public AttentionActivity_ViewBinding(AttentionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AttentionActivity_ViewBinding(final AttentionActivity activity, View source) {
    this.activity = activity;

    // Fails with the quoted field name in its message if the id is missing or the view has the
    // wrong type.
    activity.magicIndicator = Utils.findRequiredViewAsType(source, R.id.user_discover_indicator, "field 'magicIndicator'", MagicIndicator.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.user_discover_viewpager, "field 'viewPager'", ViewPager.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView.setOnClickListener(new BackClickListener(this, activity));
  }

  @CallSuper
  @Override
  public void unbind() {
    AttentionActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.magicIndicator = null;
    target.viewPager = null;

    // Detaches the listener before dropping the view, so the view no longer holds the binding or
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
