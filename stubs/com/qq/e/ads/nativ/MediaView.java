/* Stand-in for the Tencent GDT / YLH ad SDK (com.qq.e.union:union, not served on Maven Central). A plain view
 * where the SDK would play an ad's video. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
