/*
 * Vertical, horizontally centred entry with an icon and a label. Its image and text come from XML
 * attributes at construction and can be replaced later with setContent.
 */
package com.melvabex.joke.login.login.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

public class ThirdLoginView extends LinearLayout {

    @BindView(R2.id.imageView)
    ImageView imageView;
    @BindView(R2.id.textView)
    TextView textView;

    public ThirdLoginView(Context context) {
        this(context, null);
    }

    public ThirdLoginView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirdLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The drawable and text are read and the array recycled before inflating; they are applied
        // only after bind, because setContent needs the bound views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.user_ThirdLoginView);
        Drawable drawable = typedArray.getDrawable(R.styleable.user_ThirdLoginView_user_image);
        String str = typedArray.getString(R.styleable.user_ThirdLoginView_user_text);
        // Recycle only after the last read, because the TypedArray must not be used afterwards.
        typedArray.recycle();
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.user_thrid_login_view, this));
        // Missing attributes give a null drawable and null text, and setContent applies them as
        // they are.
        setContent(drawable, str);
    }

    public void setContent(Drawable drawable, String str) {
        // The icon goes in as the image view's background, not its src.
        imageView.setBackground(drawable);
        textView.setText(str);
    }

}
