/*
 * Binds MyItemView's icon, label, right text and red dot from a source view, and nulls them in
 * unbind. The one-argument constructor uses the item itself as the source, because its layout is
 * inflated into it. A missing or mistyped id throws, and a second unbind throws.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.mymodule.R;

public class MyItemView_ViewBinding implements Unbinder {
  private MyItemView target;

  @UiThread
  public MyItemView_ViewBinding(MyItemView target) {
    this(target, target);
  }

  @UiThread
  public MyItemView_ViewBinding(MyItemView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", MyLoadImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The red dot is bound as a plain View, so it needs no cast.
    target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind fail at the guard above.
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.tvRight = null;
    target.redPoint = null;
  }
}
