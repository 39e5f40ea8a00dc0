/*
 * Binds HomeFragment's views and click handlers to a layout root and releases them again. The
 * constructor looks up each required view by id and casts it into the fragment's field. For the
 * three clickable views it also keeps the view and attaches a debouncing listener that forwards to
 * a fragment method. unbind clears those fields and detaches the listeners; it may run only once,
 * since a second call throws IllegalStateException.
 */
package com.melvabex.joke.jokemodule.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.jokemodule.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These views are kept so unbind can remove their listeners after the fragment's own fields have
   * been cleared.
   */
  private View flSearchClickView;
  private View chedanSearchClickView;
  private View refreshClickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // If an id is missing from the layout, findRequiredView fails and uses the quoted description
    // in its error, which is why each string names the field and the bound method.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
    target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    flSearchClickView = view;
    // The listener holds both this binding and the fragment until unbind removes it.
    view.setOnClickListener(new SearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_chedansearch, "field 'fl_chedansearch' and method 'onClicked'");
    target.fl_chedansearch = Utils.castView(view, R.id.fl_chedansearch, "field 'fl_chedansearch'", RelativeLayout.class);
    chedanSearchClickView = view;
    view.setOnClickListener(new ChedanSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_refresh_button, "field 'mIvRefreshLayout' and method 'onFloatButtonRefresh'");
    target.mIvRefreshLayout = Utils.castView(view, R.id.iv_refresh_button, "field 'mIvRefreshLayout'", ImageView.class);
    refreshClickView = view;
    view.setOnClickListener(new RefreshClickListener(this, target));
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.videoDownloadView = Utils.findRequiredViewAsType(source, R.id.video_download_progress_view, "field 'videoDownloadView'", VideoDownloadView.class);
    // ivSignIn gets no click listener here; HomeFragment.initData attaches its own.
    target.ivSignIn = Utils.findRequiredViewAsType(source, R.id.iv_float_sign_in, "field 'ivSignIn'", MyLoadImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Setting target to null right after this check marks the binding as used, so a repeat unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.flSearch = null;
    target.fl_chedansearch = null;
    target.mIvRefreshLayout = null;
    target.mViewPager = null;
    target.mLlRoot = null;
    target.mask = null;
    target.videoDownloadView = null;
    target.ivSignIn = null;

    flSearchClickView.setOnClickListener(null);
    flSearchClickView = null;
    chedanSearchClickView.setOnClickListener(null);
    chedanSearchClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
  }
}
