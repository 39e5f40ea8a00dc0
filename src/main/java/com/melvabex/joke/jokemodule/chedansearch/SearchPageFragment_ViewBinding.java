/*
 * Connects SearchPageFragment to its inflated layout. The constructor finds each required view by
 * id, casts it and stores it in the fragment's field. It also attaches debounced click handlers to
 * the back and clear buttons. unbind reverses this once by nulling the fields and detaching the
 * handlers, and a second call throws.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.chedansearch.flowlayout.TagFlowLayout;

public class SearchPageFragment_ViewBinding implements Unbinder {
  private SearchPageFragment target;

  /**
   * Kept so unbind can detach the click handler from the same view it was set on.
   */
  private View flBackView;

  private View ivDeleteView;

  @UiThread
  public SearchPageFragment_ViewBinding(final SearchPageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout lacks the id, so a missing
    // view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onFlBackClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run on the main thread, so rapid taps call onFlBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlBackClicked();
      }
    });
    // The search field and button get no handler here; the fragment wires them itself in
    // initListeners.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_deleteSearchHistory = Utils.findRequiredViewAsType(source, R.id.tv_deleteSearchHistory, "field 'tv_deleteSearchHistory'", TextView.class);
    target.tv_search_history_tag = Utils.findRequiredViewAsType(source, R.id.tv_search_history_tag, "field 'tv_search_history_tag'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.ll_collapseAndunfold = Utils.findRequiredViewAsType(source, R.id.ll_collapseAndunfold, "field 'll_collapseAndunfold'", LinearLayout.class);
    target.unfold = Utils.findRequiredViewAsType(source, R.id.unfold, "field 'unfold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPageFragment target = this.target;
    // target serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.tv_deleteSearchHistory = null;
    target.tv_search_history_tag = null;
    target.tagFlowLayout = null;
    target.ll_collapseAndunfold = null;
    target.unfold = null;

    // Listeners are detached after the fields are cleared, using the saved view references rather
    // than the fragment's fields.
    flBackView.setOnClickListener(null);
    flBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
