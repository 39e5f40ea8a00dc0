/*
 * A ViewPager that adds only the two standard constructors, so the framework can inflate it from
 * XML with attributes.
 */
package com.melvabex.joke.browsephoto.weiget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the photo browser (activity_image/vp_browse_photo).
 */
public class SensitiveViewPager extends ViewPager {

    public SensitiveViewPager(Context context) {
        super(context);
    }

    public SensitiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
