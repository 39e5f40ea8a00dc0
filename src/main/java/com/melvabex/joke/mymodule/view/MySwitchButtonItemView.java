/*
 * Settings row built from a layout that holds a title, an optional description and a switch. The
 * constructor reads the title and description from XML attributes, inflates the layout into the
 * row itself, binds the child views and fills them in. The switch reports changes to a
 * SwitchItemCheckedListener that wraps this row. Callers register their own callback with
 * setOnCheckedChangeListener, which only stores it in a field.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.melvabex.joke.mymodule.R;

/**
 * Settings row with a title, an optional description and a switch.
 */
public class MySwitchButtonItemView extends RelativeLayout {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.switchButton)
    SwitchButton switchButton;
    /**
     * Callback stored by setOnCheckedChangeListener; it stays null until a caller sets one.
     */
    MySwitchButtonItemView.OnCheckedChangeListener checkedListener;

    public MySwitchButtonItemView(Context context) {
        this(context, null);
    }

    public MySwitchButtonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwitchButtonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both attributes are read before inflation. getString gives null for an attribute that is
        // not set, and setDescription then hides the description line.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.my_switchButtonItemView);
        String text = attributes.getString(R.styleable.my_switchButtonItemView_my_switch_text);
        String description = attributes.getString(R.styleable.my_switchButtonItemView_my_switch_description);
        // The TypedArray is recycled only after both values are copied out, since it must not be
        // read after recycling.
        attributes.recycle();
        // Inflating with this row as the root attaches the layout as its children. Binding has to
        // happen before any bound field is used below, or those fields are still null.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.my_switch_button_item, this));
        setDescription(description);
        textView.setText(text);
        // Each row gets its own SwitchItemCheckedListener, which holds a reference back to this
        // row.
        switchButton.setOnCheckedChangeListener(new SwitchItemCheckedListener(this));
    }

    public void setChecked(boolean checked) {
        switchButton.setChecked(checked);
    }

    public void setDescription(String description) {
        // When ObjectUtils.isEmpty(description) holds, the line is GONE and takes no space; otherwise it is made
        // visible with the text.
        if (ObjectUtils.isEmpty(description)) {
            tvDescription.setVisibility(GONE);
        } else {
            tvDescription.setVisibility(VISIBLE);
            tvDescription.setText(description);
        }
    }

    public void setOnCheckedChangeListener(MySwitchButtonItemView.OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Listener for the switch's checked state.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
