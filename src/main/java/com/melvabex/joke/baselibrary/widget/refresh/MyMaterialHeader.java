/*
 * A MaterialHeader whose spinner uses the app's primary color resource. Each of the three
 * constructors calls applyPrimaryColor after super, so the scheme is set once the parent header is
 * built.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.melvabex.joke.baselibrary.R;

public class MyMaterialHeader extends MaterialHeader {

    public MyMaterialHeader(Context context) {
        super(context);
        applyPrimaryColor();
    }

    /**
     * setColorSchemeResources takes color resource ids, not resolved color values.
     */
    private void applyPrimaryColor() {
        // 指定颜色，（主题色）
        setColorSchemeResources(R.color.app_primary_color);
    }

    public MyMaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPrimaryColor();
    }

    public MyMaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPrimaryColor();
    }
}
