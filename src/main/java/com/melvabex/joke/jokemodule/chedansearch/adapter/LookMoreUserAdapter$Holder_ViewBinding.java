/*
 * Looks up the three row views of a LookMoreUserAdapter.Holder by id in source and assigns them to
 * the holder's fields. The lookup fails if a view is missing or has another type. unbind clears
 * those fields and the stored target, so it can succeed only once per binding.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.jokemodule.R;

public class LookMoreUserAdapter$Holder_ViewBinding implements Unbinder {
  private LookMoreUserAdapter.Holder target;

  @UiThread
  public LookMoreUserAdapter$Holder_ViewBinding(LookMoreUserAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the exception message when the id is
    // absent from source or the view's class does not match.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'headerView'", MyLoadImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'nickname'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMoreUserAdapter.Holder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.nickname = null;
    target.linearLayout = null;
  }
}
