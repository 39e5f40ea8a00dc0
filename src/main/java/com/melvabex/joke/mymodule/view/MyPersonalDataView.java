/*
 * A horizontal, bottom-aligned pair made of a caption, taken from the my_desc_text attribute, and
 * a count. The constructor inflates the layout into itself and finds both text views by id without
 * ButterKnife. setTvCount passes the number through CountFormatUtils before showing it.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.mymodule.R;

/**
 * 个人数据view
 */
public class MyPersonalDataView extends LinearLayout {
    TextView titleView;
    TextView countView;
    public MyPersonalDataView(Context context) {
        this(context,null);
    }

    public MyPersonalDataView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }



    public MyPersonalDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Orientation and gravity are set in code, so XML users of this view do not need to set
        // them.
        setOrientation(HORIZONTAL);
        setGravity( Gravity.BOTTOM);

        //读取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.my_PersonalDataView);
        String text = ta.getString(R.styleable.my_PersonalDataView_my_desc_text);
        // The caption has already been copied into text, so the array can be recycled before
        // inflation.
        ta.recycle();

        // Inflating with this as the root attaches the layout and returns this view itself, so the
        // lookups search its children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.my_personal_data_view, this);
        titleView = rootView.findViewById(R.id.textView);
        countView = rootView.findViewById(R.id.tv_count);

        titleView.setText(text);
    }


    public void setTvCount(int commentNum) {
        // Any count can be passed; the raw number is shown only in the form CountFormatUtils
        // returns.
        countView.setText(CountFormatUtils.formatCount(commentNum));
    }
}
