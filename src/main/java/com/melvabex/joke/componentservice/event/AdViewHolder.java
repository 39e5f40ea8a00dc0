/*
 * Wraps one native express ad view so it can be passed around as a single object; the view is null
 * until setNativeExpressADView is called.
 */
package com.melvabex.joke.componentservice.event;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.Serializable;

public class AdViewHolder implements Serializable {
    private NativeExpressADView nativeExpressADView;

    public NativeExpressADView getNativeExpressADView() {
        return nativeExpressADView;
    }

    public void setNativeExpressADView(NativeExpressADView nativeExpressADView) {
        this.nativeExpressADView = nativeExpressADView;
    }
}
