/*
 * Runs the password reset form in two modes chosen by from. When from is 1, it shows a close
 * button, a title and a number field prefilled with phoneNum. In any other mode it shows the top
 * bar and a line of text built from phoneNum. Input watchers turn tvConfirm on when the fields
 * meet their length rules. tvSend asks the presenter for a code, and a successful request starts a
 * countdown. tvConfirm sends the phone, code and password to resetPwd. After a successful reset,
 * mode 1 starts LoginActivity, and the other mode finishes the activity.
 */
package com.melvabex.joke.login.login.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.auth.LoginManager;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

import io.reactivex.disposables.Disposable;

public class FindPwdFragment extends PresenterFragment<LoginContract.Presenter> implements LoginContract.View{

    @BindView(R2.id.topBar)
    Topbar topBar;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.ll_close)
    LinearLayout llClose;

    @BindView(R2.id.phoneNumView)
    PhoneNumView phoneNumView;

    @BindView(R2.id.et_verify_code)
    EditText etVerifyCode;

    @BindView(R2.id.tv_phone_info)
    TextView tvPhoneInfo;

    @BindView(R2.id.tv_send)
    TextView tvSend;

    @BindView(R2.id.et_pwd)
    EditText etPwd;

    @BindView(R2.id.iv_see)
    ImageView ivSee;

    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    private String phoneNum;
    /**
     * 1 selects the mode with a number field; any other value, including the default 0, selects
     * the mode with the preset number.
     */
    private int from;
    /**
     * Cached in initView for onLlCloseClicked.
     */
    private Activity hostActivity;
    private boolean passwordVisible;
    private Disposable countDownDisposable;

    public static FindPwdFragment newInstance(String phoneNum, int from) {
        FindPwdFragment fragment = new FindPwdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phoneNum", phoneNum);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadArguments() {
        if (this.getArguments() != null) {
            phoneNum = this.getArguments().getString("phoneNum");
            // getInt returns 0 when the key is absent, which selects the non-1 mode.
            from = this.getArguments().getInt("from");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_find_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        hostActivity = getActivity();
        // Must run before the from branch below, which reads both from and phoneNum.
        loadArguments();
        TypefaceManager.getInstance().applySavedTypeface(etVerifyCode);
        TypefaceManager.getInstance().applySavedTypeface(etPwd);

        if(from == 1) {
            llClose.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            phoneNumView.setVisibility(View.VISIBLE);
            phoneNumView.setPhoneStr(phoneNum);
            topBar.setVisibility(View.GONE);
            tvPhoneInfo.setVisibility(View.GONE);
        } else {
            llClose.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            phoneNumView.setVisibility(View.GONE);
            topBar.setVisibility(View.VISIBLE);
            tvPhoneInfo.setVisibility(View.VISIBLE);
            // The value is passed to String.format, so a null phoneNum is printed as "null".
            tvPhoneInfo.setText(String.format(getResources().getString(R.string.user_phone_info), phoneNum));
        }
        bindInputListeners();
    }

    @Override
    protected String getEventTag() {
        return getResources().getString(R.string.user_update_pwd);
    }

    @Override
    public void onBindSuccess(String phoneNum, Boolean newUser) {
        // do nothing
    }

    @Override
    public void onChangePhoneSuccess(Boolean success) {
        //do nothing
    }

    @Override
    public void onCheckIsBindPhoneSuccess(Boolean isBindPhone) {
        // do nothing
    }

    @Override
    public void onCheckPhoneNumIsResisterSuccess(boolean isRegister, String phoneNum, boolean flag) {
        // Only an unregistered number shows a toast; a registered number gets no response here.
        if(!isRegister){
            ToastUtils.showShort(getString(R.string.user_phone_num_no_exist));
        }
    }

    @Override
    public void onGetVerifyCodeSuccess() {
        // The Disposable is kept so onDestroyView can stop this countdown.
        countDownDisposable = LoginManager.getInstance().startCountdown(tvSend);
    }

    @Override
    public void onDestroyView() {
        // Disposed before super.onDestroyView so the countdown stops with the views it updates.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // do nothing
    }

    @Override
    public void onResetPwdSuccess(String phoneNum, String pwd) {
        // In mode 1, the number and new password are handed to LoginActivity.start; in the other
        // mode the activity simply closes.
        if(from == 1) {
            LoginActivity.start(phoneNum, pwd, true);
        } else {
            activity.finish();
        }
    }

    @OnClick(R2.id.ll_close)
    public void onLlCloseClicked() {
        hostActivity.finish();
    }

    @OnClick(R2.id.tv_send)
    public void onTvSendClicked() {
        sendVerifyCode();
    }

    @OnClick(R2.id.iv_see)
    public void onIvSeeViewClicked() {
        passwordVisible = !passwordVisible;
        // The password variation is combined with TYPE_CLASS_TEXT to make a complete input type.
        // Example: turning visibility on gives
        // TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_VISIBLE_PASSWORD. The caret is then moved to the end
        // of the text.
        etPwd.setInputType((passwordVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD: InputType.TYPE_TEXT_VARIATION_PASSWORD)|InputType.TYPE_CLASS_TEXT);
        ivSee.setBackgroundResource(passwordVisible ? R.drawable.login_input_icon_visible : R.drawable.logup_input_icon_invisible);
        EditTextUtils.moveCursorToEnd(etPwd);
    }

    @OnClick(R2.id.tv_confirm)
    public void onTvConfirmClicked(){
        // The other mode sends an empty phone string, just as sendVerifyCode does for that mode.
        String phone = (from == 1 ? phoneNumView.getNumStr() : "");
        getPresenter().resetPwd(phone, etVerifyCode.getText().toString(), etPwd.getText().toString());
    }

    private void bindInputListeners() {
        EditTextUtils.addTextCompletedListener(new FindPwdPhoneListener(this), phoneNumView.getEtPhone());
        EditTextUtils.addTextCompletedListener(new FindPwdCodeListener(this), etVerifyCode);
        EditTextUtils.addTextCompletedListener(new PwdVisibilityWatcher(this), etPwd);
        // FindPwdFormWatcher also needs a complete number from phoneNumView, even in the mode
        // where that view is hidden. FindPwdSubmitWatcher, added next, checks only the code and
        // password for a logged-in user.
        EditTextUtils.addTextCompletedListener(new FindPwdFormWatcher(this), phoneNumView.getEtPhone(), etVerifyCode, etPwd);
        // 登录状态
        EditTextUtils.addTextCompletedListener(new FindPwdSubmitWatcher(this), etVerifyCode, etPwd);
    }

    private void sendVerifyCode() {
        String phoneNum;
        String type;
        // Mode 1 asks for a code by phone type with the typed number. The other mode uses
        // KEY_TOKEN and an empty number.
        if(from == 1) {
            type = LoginPresenter.VERIFY_TYPE_MOBILE;
            phoneNum = phoneNumView.getNumStr();
        } else {
            type = LoginPresenter.KEY_TOKEN;
            phoneNum = "";
        }

        getPresenter().getVerifyCode(phoneNum, type);
    }
}
