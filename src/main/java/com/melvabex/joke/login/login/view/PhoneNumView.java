/*
 * Phone-number input with a clear button. The text may contain spaces, and the accessors return
 * the number with or without them. The constructor binds the views, applies the saved typeface and
 * attaches a text-completed listener, a key listener and a text watcher, each built with this
 * view.
 */
package com.melvabex.joke.login.login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

public class PhoneNumView extends LinearLayout {

    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.iv_clear_phone)
    ImageView ivClearPhone;

    /**
     * isPhoneNumComplete compares against the trimmed length with inner spaces included, so
     * separators count toward this total.
     */
    private static final int PHONE_NUM_LENGTH = 13;

    private String TAG = PhoneNumView.class.getSimpleName();

    public PhoneNumView(Context context) {
        this(context, null);
    }

    public PhoneNumView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.user_include_phone, this));
        TypefaceManager.getInstance().applySavedTypeface(etPhone);
        EditTextUtils.addTextCompletedListener(new PhoneNumTextCompletedListener(this), etPhone);
        etPhone.setOnKeyListener(new PhoneNumKeyListener(this));
        etPhone.addTextChangedListener(new PhoneNumTextWatcher(this));
    }

    public boolean isPhoneNumComplete() {
        // The length must match exactly; longer text also reports incomplete.
        return getNumLength() == PHONE_NUM_LENGTH;
    }

    /**
     * Keeps the text before position-1, adds a space, then keeps only the single character at
     * position-1 and drops the rest; for example ("12345", 4) gives "123 4". position must be from
     * 1 to the string length, or substring throws.
     */
    private String insertSpaceAt(String oldPhoneNum, int position) {
        return oldPhoneNum.substring(0, position - 1) + " " + oldPhoneNum.substring(position - 1, position);
    }

    public EditText getEtPhone() {
        return etPhone;
    }

    public int getNumLength() {
        // Leading and trailing whitespace is ignored, but inner spaces are counted.
        return etPhone.getText().toString().trim().length();
    }

    public String getNumStr() {
        // Removes only ordinary spaces after trimming, so " 138 0013 " becomes "1380013".
        return etPhone.getText().toString().trim().replace(" ", "");
    }

    public String getNumStrContainSpace() {
        return etPhone.getText().toString().trim();
    }

    @OnClick(R2.id.iv_clear_phone)
    public void onViewClicked() {
        // Setting empty text also notifies the text watcher attached in the constructor.
        etPhone.setText("");
    }

    public void setPhoneHint(String hint) {
        etPhone.setHint(hint);
    }

    public void setPhoneStr(String phoneNum) {
        etPhone.setText(phoneNum);
        // The cursor is moved after setText so that typing continues at the end of the new number.
        EditTextUtils.moveCursorToEnd(etPhone);
    }
}
