package com.melvabex.joke.base.baselibrary.image;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The app's image view: a Fresco SimpleDraweeView, so layouts and code may treat it as either.
 */
public class MyLoadImageView extends SimpleDraweeView {

    public MyLoadImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public MyLoadImageView(Context context) {
        super(context);
    }

    public MyLoadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLoadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
