package com.melvabex.joke.login.login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.login.R;

public class UserAgreementView extends LinearLayout {
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    public UserAgreementView(Context context) {
        this(context, null);
    }

    public UserAgreementView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAgreementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);

        // With this as root, inflate attaches the layout to this view and returns the view itself,
        // so ButterKnife.bind fills this view's own fields.
        View inflate = LayoutInflater.from(context).inflate(R.layout.user_layout_user_agreement, this);
        ButterKnife.bind(inflate);

        // Reads tvAgreement, so it has to run after binding.
        initAgreementSpans();

        // Set after binding, because checkbox is null until then.
        checkbox.setOnCheckedChangeListener(new UserAgreementCheckedListener(this));

    }

    private void initAgreementSpans() {
        // The colour is passed as the background of each link phrase, not as a real underline.
        int textColor = getResources().getColor(R.color.text_color_7);
        int underLineColor = getResources().getColor(R.color.user_bg_color);

        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        PrivacyAgreementSpan privacyAgreementSpan = new PrivacyAgreementSpan(this);

        // Each setForegroundColor, setBackgroundColor and setClickSpan applies to the phrase
        // appended just before it, so only the two agreement names get the colours and a click
        // span. create() writes the result into tvAgreement.
        SpanUtils.with(tvAgreement).append("我已阅读并同意").append("用户协议").setForegroundColor(textColor).setBackgroundColor(underLineColor).setClickSpan(userAgreementSpan)
                .append("和").append("隐私协议").setForegroundColor(textColor).setBackgroundColor(underLineColor).setClickSpan(privacyAgreementSpan).create();
    }

    /**
     * Returns the checkbox state. When unchecked it also shows a toast saying login is possible
     * after ticking agreement to the privacy agreement.
     */
    public boolean checkAgreed() {
        boolean isChecked = checkbox.isChecked();
        if (!isChecked) {
            ToastUtils.showShort("勾选同意隐私协议后即可登录");
        }
        return isChecked;
    }
}
