/*
 * A refresh header built on InternalAbstract that adds no behavior of its own. The one- and
 * two-argument constructors chain down with a null AttributeSet and defStyleAttr 0, so only the
 * three-argument constructor reaches the parent.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class CustomHeaderView extends InternalAbstract implements RefreshHeader {

    public CustomHeaderView(Context context) {
        this(context, null);
    }

    public CustomHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
