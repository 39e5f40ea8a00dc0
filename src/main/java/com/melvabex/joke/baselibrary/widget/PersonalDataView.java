/*
 * A horizontal, vertically centered row inflated from user_personal_data_view, showing a count
 * formatted by CountFormatUtils next to a description taken from the desc_text attribute.
 */
package com.melvabex.joke.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;

/**
 * 自定义的LinearLayout，见'user_personal_data_view'
 */
public class PersonalDataView extends LinearLayout{
    TextView tvCount;
    TextView tvDesc;

    public PersonalDataView(Context context) {
        this(context, null);
    }

    public void setTvCount(int count) {
        tvCount.setText(CountFormatUtils.formatCount(count));
    }

    public PersonalDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        //读取自定义属性 desc_text
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalDataView);
        String titleText = typedArray.getString(R.styleable.PersonalDataView_desc_text);
        // Recycling before inflation is fine because the string value is already held in
        // titleText.
        typedArray.recycle();

        // Inflating with this as root attaches the layout's children directly, so view is this and
        // the lookups search this view.
        View view = LayoutInflater.from(context).inflate(R.layout.user_personal_data_view, this);
        tvCount = view.findViewById(R.id.tv_count);
        tvDesc = view.findViewById(R.id.textView);
        tvDesc.setText(titleText);
    }
}
