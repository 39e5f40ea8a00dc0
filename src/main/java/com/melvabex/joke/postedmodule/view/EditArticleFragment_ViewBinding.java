/*
 * Connects EditArticleFragment's annotated fields and click methods to the views in its layout.
 * The constructor looks up each required view by id, casts it to the field's type and, for the two
 * icons and the publish text, installs a debouncing listener. That listener forwards to
 * chooseVideoClick, choosePhotoClick or publishClick. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the fragment's fields are
 * nulled. unbind works once; a second call throws IllegalStateException.
 */
package com.melvabex.joke.postedmodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.postedmodule.R;

public class EditArticleFragment_ViewBinding implements Unbinder {

    private EditArticleFragment target;

    /**
     * Held only so unbind can remove the listener; the fragment's own field is cleared first.
     */
    private View chooseVideoView;

    private View choosePhotoView;

    private View publishView;

    @UiThread
    public EditArticleFragment_ViewBinding(final EditArticleFragment target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw when the id is absent from the layout or the view has
        // another type. The description string names the field and method in that error.
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", Topbar.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_choose_video, "field 'mIvChooseVideo' and method 'chooseVideoClick'");
        target.mIvChooseVideo = Utils.castView(view, R.id.iv_choose_video, "field 'mIvChooseVideo'", ImageView.class);
        chooseVideoView = view;
        // doClick is reached through ButterKnife's debouncing listener, which filters rapid repeat
        // taps before forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseVideoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose_photo, "field 'mIvChoosePhoto' and method 'choosePhotoClick'");
        target.mIvChoosePhoto = Utils.castView(view, R.id.iv_choose_photo, "field 'mIvChoosePhoto'", ImageView.class);
        choosePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choosePhotoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'publishClick'");
        target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.publishClick();
            }
        });
        // The media view is bound without a click listener; its taps reach the fragment through
        // PublishPhotoListener instead.
        target.mPublishMediaView = Utils.findRequiredViewAsType(source, R.id.publish_media_view, "field 'mPublishMediaView'", PublishMediaView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditArticleFragment target = this.target;
        // Clearing target before anything else makes a repeated unbind fail at this check instead
        // of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopbar = null;
        target.mEtTitle = null;
        target.mIvChooseVideo = null;
        target.mIvChoosePhoto = null;
        target.mTvPublish = null;
        target.mPublishMediaView = null;

        // Listeners are removed so the views no longer hold references back to the fragment.
        chooseVideoView.setOnClickListener(null);
        chooseVideoView = null;
        choosePhotoView.setOnClickListener(null);
        choosePhotoView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
