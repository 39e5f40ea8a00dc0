/*
 * Binds the search result fragment's views from its layout and wires the back and delete buttons
 * to debounced listeners. Each lookup uses the required variant, which throws if the id is missing
 * or the view has the wrong type, naming the field in the message. The binding holds its target
 * until unbind. unbind nulls every bound field and removes both click listeners. It may run only
 * once; a second call throws IllegalStateException.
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
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.chedansearch.view.SearchViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  /**
   * Kept separately so unbind can still detach the listener after the fragment's flBack field has
   * been nulled.
   */
  private View flBackView;

  /**
   * Kept for the same reason as flBackView, for the delete icon.
   */
  private View ivDeleteView;

  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_search_result, "field 'viewPager'", SearchViewPager.class);
    // Looked up as a plain View first so one reference can be cast into the field, kept and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onFlBackClicked'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    view.setOnClickListener(new SearchResultBackClickListener(this, target));
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new SearchResultDeleteClickListener(this, target));
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.videoDownloadView = Utils.findRequiredViewAsType(source, R.id.video_download_progress_view, "field 'videoDownloadView'", VideoDownloadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    // target is nulled right after this check, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.flBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.ll_root = null;
    target.videoDownloadView = null;

    // Removing the listeners drops their references to the fragment, which would otherwise live as
    // long as the views.
    flBackView.setOnClickListener(null);
    flBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
