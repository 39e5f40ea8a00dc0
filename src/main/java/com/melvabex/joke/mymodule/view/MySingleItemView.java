/*
 * A text-only row with a label from the my_text attribute, an optional right-hand text and a red
 * dot, but no icon. The constructor reads the attribute, recycles the array, inflates the layout
 * into itself and binds the three children with ButterKnife. setRightStr shows and sets the right
 * text, and showRedPoint and hideRedPoint toggle the dot.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

public class MySingleItemView extends RelativeLayout {

    @BindView(R2.id.textView)
    TextView textView;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.redPoint)
    View redPoint;
    public void hideRedPoint(){
        // An already hidden dot returns early, so repeated hides make no change.
        if (redPoint.getVisibility()==View.GONE){
            return;
        }
        redPoint.setVisibility(GONE);
    }
    public void showRedPoint(){
        redPoint.setVisibility(View.VISIBLE);
    }

    public MySingleItemView(Context context) {
        this(context, null);
    }

    public MySingleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Every constructor ends here, so the attribute is read and the layout inflated whichever one
     * is used.
     */
    public MySingleItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //读取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.my_singleItemView);
        String text = ta.getString(R.styleable.my_singleItemView_my_text);


        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.my_layout_single_item_view, this);
        // Binding has to follow inflation, since the ids only exist once the layout is attached to
        // this view.
        ButterKnife.bind(this);


        textView.setText(text);
    }

    public void setRightStr(String title) {
        // The right text is made visible on every call.
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(title);
    }

}
