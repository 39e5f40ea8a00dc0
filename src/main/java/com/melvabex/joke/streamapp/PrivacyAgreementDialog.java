/*
 * A modal privacy agreement dialog that neither outside taps nor back can close, so the user must
 * press ok or cancel. Each button dismisses and then reports the choice to the
 * OnPrivacyClickLinstener passed at construction. onCreate binds the views and makes the last 《…》
 * part of the agreement string a clickable PrivacyLinkSpan.
 */
package com.melvabex.joke.streamapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PrivacyAgreementDialog extends Dialog {
    @BindView(R.id.tv_privacyagreement)
    TextView tv_privacyagreement;
    private OnPrivacyClickLinstener clickListener;
    private Activity activity;
    public PrivacyAgreementDialog(@NonNull Activity activity, int themeResId, OnPrivacyClickLinstener clickListener) {
        super(activity, themeResId);
        this.activity = activity;
        // The listener is called without a null check, so it must be non-null.
        this.clickListener = clickListener;
    }


    private void setupAgreementText(){
        String text = getContext().getString(R.string.privacyagreement);
        SpannableString spannableString = new SpannableString(text);
        // The span runs from the last 《 through the last 》 inclusive: in "read 《Terms》" the marks
        // sit at 5 and 11, giving the range 5 to 12. If either mark is missing, lastIndexOf
        // returns -1 and setSpan throws.
        spannableString.setSpan(new PrivacyLinkSpan(this), text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_privacyagreement.setText(spannableString);
        // Without LinkMovementMethod, taps on the span would not reach its click handler.
        tv_privacyagreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    public void showDialog() {
        show();
        setupWindow();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // Back is disabled as well, so the dialog can only close through its buttons.
        setCancelable(false);
        setContentView(R.layout.dialog_privacyagreement);
        ButterKnife.bind(this);
        // This must follow ButterKnife.bind, because it uses the bound text view.
        setupAgreementText();
    }
    @OnClick(R.id.tv_cancel)
    public void onIvCancelViewClicked() {
        // Dismissing first means the listener runs with the dialog already gone.
        dismiss();
        clickListener.cancel();
    }


    /**
     * Callbacks for the two buttons; each is called after the dialog has been dismissed.
     */
    public interface OnPrivacyClickLinstener{
        public void ok();
        public void cancel();
    }

    @OnClick(R.id.tv_ok)
    public void onIvOkViewClicked() {
        dismiss();
        clickListener.ok();
    }
}
