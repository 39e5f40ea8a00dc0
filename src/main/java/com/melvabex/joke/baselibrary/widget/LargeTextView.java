/*
 * A TextView whose three-argument constructor, which the shorter ones chain into, passes it to
 * TypefaceManager.applyFileTypeface, so both XML inflation and creation in code get that typeface.
 */
package com.melvabex.joke.baselibrary.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.TypefaceManager;

public class LargeTextView extends TextView{
    public LargeTextView(Context context) {
        this(context,null);
    }

    public LargeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceManager.getInstance().applyFileTypeface(this);
    }
}
