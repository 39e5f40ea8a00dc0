/*
 * Settings row with an icon, a title and a switch. The constructor reads the text and drawable
 * from XML attributes, inflates the row layout into itself and binds the children. It then sets
 * the icon and title and attaches a SwitchButtonCheckedListener wrapping this row. Callers store
 * their callback with setOnCheckedChangeListener.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.melvabex.joke.mymodule.R;

/**
 * Settings row with an icon, a title and a switch.
 */
public class MySwitchButtonView extends RelativeLayout {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.switchButton)
    SwitchButton switchButton;
    /**
     * Callback kept for the row; it is null until setOnCheckedChangeListener is called.
     */
    MySwitchButtonView.OnCheckedChangeListener checkedListener;

    public MySwitchButtonView(Context context) {
        this(context, null);
    }

    public MySwitchButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwitchButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.my_switchButtonView);
        String text = attributes.getString(R.styleable.my_switchButtonView_my_switch_button_text);
        // getDrawable gives null when no icon attribute is set, and the image view is then left
        // with no image.
        Drawable drawable = attributes.getDrawable(R.styleable.my_switchButtonView_my_switch_button_icon);
        attributes.recycle();

        // Children are bound only after inflation into this row, so imageView, textView and
        // switchButton can be used only from this point on.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.my_switch_button, this));
        imageView.setImageDrawable(drawable);
        textView.setText(text);
        // The switch listener is a separate object that holds this row.
        switchButton.setOnCheckedChangeListener(new SwitchButtonCheckedListener(this));
    }

    public void setChecked(boolean checked) {
        switchButton.setChecked(checked);
    }

    public void setOnCheckedChangeListener(MySwitchButtonView.OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Listener for the switch's checked state.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
