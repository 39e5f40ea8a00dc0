/*
 * Connects PersonalHomepageFragment's ten view fields to views found by id under a given root, and
 * detaches them again. The constructor looks up each field as a required view of the declared
 * type, and Butterknife's Utils throws if one is absent or of another type. unbind sets every
 * field back to null and drops the target, after which the fragment's view references are gone
 * until a new binding is made. The binding may be cleared only once.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.headerviewpager.AllowInterceptViewPager;
import com.melvabex.joke.baselibrary.widget.headerviewpager.HeaderViewPager;
import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.login.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonalHomepageFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null marks an already cleared binding.
     */
    private PersonalHomepageFragment target;

    @UiThread
    public PersonalHomepageFragment_ViewBinding(PersonalHomepageFragment target, View source) {
        this.target = target;

        // The quoted field description appears in the exception message if this id is missing or
        // of the wrong type.
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PreLoadMoreSmartRefreshLayout.class);
        target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", PersonalTitleView.class);
        target.personalTitleView = Utils.findRequiredViewAsType(source, R.id.personalTitleView, "field 'personalTitleView'", PersonalTitleView.class);
        target.personalInfoView = Utils.findRequiredViewAsType(source, R.id.personalInfoView, "field 'personalInfoView'", PersonalInfoView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AllowInterceptViewPager.class);
        target.personalFollowView = Utils.findRequiredViewAsType(source, R.id.personalFollowView, "field 'personalFollowView'", PersonalFollowView.class);
        target.videoDownloadView = Utils.findRequiredViewAsType(source, R.id.video_download_progress_view, "field 'videoDownloadView'", VideoDownloadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomepageFragment target = this.target;
        // A second unbind fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's views are null, which is why code such as onRefreshFinished
        // and showDownloadProgress checks for null.
        target.flRoot = null;
        target.refreshLayout = null;
        target.scrollableLayout = null;
        target.titleView = null;
        target.personalTitleView = null;
        target.personalInfoView = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.personalFollowView = null;
        target.videoDownloadView = null;
    }
}
