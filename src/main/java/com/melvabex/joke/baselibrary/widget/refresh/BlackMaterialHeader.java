/*
 * A MaterialHeader whose spinner uses the black color resource. Each of the three constructors
 * calls applyBlackTheme after super, so the scheme is set once the parent header is built.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.melvabex.joke.baselibrary.R;

public class BlackMaterialHeader extends MaterialHeader {
    public BlackMaterialHeader(Context context) {
        super(context);
        applyBlackTheme();
    }

    /**
     * setColorSchemeResources takes color resource ids, not resolved color values.
     */
    private void applyBlackTheme() {
        // 指定颜色（黑色）
        setColorSchemeResources(R.color.black);
    }

    public BlackMaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBlackTheme();
    }

    public BlackMaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBlackTheme();
    }
}
