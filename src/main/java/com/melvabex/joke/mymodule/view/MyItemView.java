/*
 * A settings-style row with a left icon, a label, an optional right-hand text and a red dot. The
 * constructor reads the text and icon attributes, inflates its layout into itself, binds the four
 * children with ButterKnife and applies the text and icon. Setters change the label, the icon and
 * the right text later, and setRightStr also makes the right text visible.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

public class MyItemView extends RelativeLayout {
    @BindView(R2.id.imageView)
    MyLoadImageView imageView;
    @BindView(R2.id.textView)
    TextView textView;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.redPoint)
    View redPoint;
    public void hideRedPoint(){
        // Returns early when the dot is already gone, so repeated hides make no change.
        if (redPoint.getVisibility()==View.GONE){
            return;
        }
        redPoint.setVisibility(GONE);
    }
    public void showRedPoint(){
        redPoint.setVisibility(View.VISIBLE);
    }

    public MyItemView(Context context) {
        this(context, null);
    }

    public MyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * All constructors end here, so the attributes are read and the layout inflated whichever one
     * is used.
     */
    public MyItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //读取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.my_itemView);
        String text = ta.getString(R.styleable.my_itemView_my_item_text);
        Drawable drawable = ta.getDrawable(R.styleable.my_itemView_my_item_icon);

        // Both values are already held in locals, so the typed array can be recycled before
        // inflation.
        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.my_layout_item_view, this);
        // Binding must follow inflation, since the bound ids only exist once the layout is
        // attached to this view.
        ButterKnife.bind(this);

        // A missing icon attribute gives a null drawable, which leaves the icon empty.
        imageView.setImageDrawable(drawable);

        textView.setText(text);
    }
    public  void setDescription(String text){
        textView.setText(text);
    }


    public void setLeftIcon(@DrawableRes int id) {
        // Both overloads replace the left icon, by resource id or by URL.
        imageView.setImageResource(id);
    }
    public  void setLeftIcon(String url){
        imageView.setImageURI(url);
    }

    public void setRightStr(String title) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(title);
    }
}
