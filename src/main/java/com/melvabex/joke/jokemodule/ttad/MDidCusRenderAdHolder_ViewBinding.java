/*
 * Binds the shared views of the feed ad holder by resource id and releases them on unbind;
 * HwAdViewHolder_ViewBinding extends it with source-specific views. The constructor assigns every
 * field in one pass, so a single missing id in the layout stops the binding. unbind may run once:
 * it nulls the stored holder and each view field, and a second call throws IllegalStateException.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mobads.component.XNativeView;
import com.qq.e.ads.nativ.MediaView;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

public class MDidCusRenderAdHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it also serves as the guard against a second
     * unbind.
     */
    private MDidCusRenderAdHolder holder;

    @UiThread
    public MDidCusRenderAdHolder_ViewBinding(MDidCusRenderAdHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws an exception naming the field if the view is absent or of another
        // type, so the layout must contain every one of these ids.
        holder.llNative = Utils.findRequiredViewAsType(source, R.id.ll_native, "field 'llNative'", LinearLayout.class);

        holder.llItemJokeAuthor = Utils.findRequiredViewAsType(source, R.id.ll_item_joke_author, "field 'llItemJokeAuthor'", LinearLayout.class);
        holder.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeaderImageView'", HeaderView.class);
        holder.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickname'", TextView.class);
        holder.mIvHomeDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_item, "field 'mIvHomeDelete'", FollowArrowView.class);
        holder.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);

        holder.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", MyLoadImageView.class);
        holder.mdidVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mdidVideoView'", XNativeView.class);
        // This view is required even though bindBaiduAd only hides it, so any layout used with
        // this holder must still include it.
        holder.gdtMediaView = Utils.findRequiredViewAsType(source, R.id.gdt_media_view, "field 'gdtMediaView'", MediaView.class);

        holder.nativeBaiduLogo = Utils.findRequiredViewAsType(source, R.id.native_baidulogo, "field 'nativeBaiduLogo'", MyLoadImageView.class);
        holder.nativeAdlogo = Utils.findRequiredViewAsType(source, R.id.native_adlogo, "field 'nativeAdlogo'", MyLoadImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MDidCusRenderAdHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The holder reference is cleared before the fields, so this instance rejects any
            // later unbind call.
            this.holder = null;

            holder.llNative = null;
            holder.llItemJokeAuthor = null;

            holder.mHeaderImageView = null;
            holder.mTvNickname = null;
            holder.mIvHomeDelete = null;
            holder.textContent = null;
            holder.rlContainer = null;
            holder.imageView = null;
            holder.mdidVideoView = null;
            holder.gdtMediaView = null;

            holder.nativeBaiduLogo = null;
            holder.nativeAdlogo = null;
        }
    }
}
