/*
 * Looks up the three Huawei-specific views by resource id after the base binding has filled the
 * shared ones, and clears them again on unbind.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.jokemodule.R;

public class HwAdViewHolder_ViewBinding extends MDidCusRenderAdHolder_ViewBinding {
    /**
     * Non-null from construction until unbind; a second unbind finds it null and throws.
     */
    private HwAdViewHolder holder2;

    @UiThread
    public HwAdViewHolder_ViewBinding(HwAdViewHolder target, View source) {
        super(target, source);

        this.holder2 = target;

        // findRequiredViewAsType throws if the layout lacks the id or if the view there has
        // another type.
        target.hwMediaView = Utils.findRequiredViewAsType(source, R.id.huawei_mediaview, "field 'hwMediaView'", MediaView.class);
        target.hwNativeView = Utils.findRequiredViewAsType(source, R.id.huawei_native_view, "field 'hwNativeView'", NativeView.class);
        target.nativeHwAdLogo = Utils.findRequiredViewAsType(source, R.id.native_hw_adlogo, "field 'nativeHwAdLogo'", MyLoadImageView.class);
    }

    @Override
    public void unbind() {
        HwAdViewHolder holder = this.holder2;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // This class clears its own fields first, then super.unbind() clears the shared ones.
            this.holder2 = null;
            holder.hwMediaView = null;
            holder.hwNativeView = null;
            holder.nativeHwAdLogo = null;
            super.unbind();
        }
    }
}
