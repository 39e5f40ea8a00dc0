/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). The view a feed
 * video ad plays in; no ad ever arrives, so there is nothing to render. */
package com.baidu.mobads.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.baidu.mobad.feeds.NativeResponse;

public class XNativeView extends RelativeLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public XNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoMute(boolean mute) {
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
    }

    public void render() {
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
