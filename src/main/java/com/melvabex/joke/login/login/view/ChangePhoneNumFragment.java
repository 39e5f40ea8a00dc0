/*
 * Runs the phone-number change screen in two steps. First the user enters the current and new
 * numbers and asks for a code; then the user enters that code. Presenter callbacks fill three
 * flags: curPhoneBound from the bound check, newPhoneRegistered from the registration check, and
 * codeSent after a code request succeeds. refreshViews switches between the number step and the
 * code step based on codeSent. Tapping the shown number goes back to the first step and stops the
 * countdown. A successful change finishes the host activity.
 */
package com.melvabex.joke.login.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.auth.KeyboardResizer;
import com.melvabex.joke.login.auth.LoginManager;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

import io.reactivex.disposables.Disposable;

public class ChangePhoneNumFragment extends PresenterFragment<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R2.id.topBar)
    Topbar topBar;

    @BindView(R2.id.tv_tip)
    TextView tvTip;

    @BindView(R2.id.curPhoneNumView)
    PhoneNumView curPhoneNumView;

    @BindView(R2.id.newPhoneNumView)
    PhoneNumView newPhoneNumView;

    @BindView(R2.id.verificationCodeView)
    VerificationCodeView verificationCodeView;

    @BindView(R2.id.tv_send)
    TextView tvSend;

    @BindView(R2.id.ll_copy)
    LinearLayout llCopy;

    @BindView(R2.id.tv_copy)
    TextView tvCopy;

    @BindView(R2.id.tv_phone_num)
    TextView tvPhoneNum;

    /**
     * Boxed so a null result can be stored. It starts true so sending is not blocked before any
     * bound check returns. validateCurPhone treats null the same as false.
     */
    private Boolean curPhoneBound = true;
    private boolean newPhoneRegistered;
    private boolean codeSent;
    private Disposable verifyCodeDisposable;

    public static ChangePhoneNumFragment newInstance() {
        return new ChangePhoneNumFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_change_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        llCopy.setVisibility(View.GONE);
        curPhoneNumView.setPhoneHint(getResources().getString(R.string.user_hint_cur_phone));
        newPhoneNumView.setPhoneHint(getResources().getString(R.string.user_hint_new_phone));
        bindInputListeners();
    }


    @Override
    protected String getEventTag() {
        return getResources().getString(R.string.user_change_phone_num);
    }

    @Override
    public void onBindSuccess(String phoneNum, Boolean newUser) {
        // do nothing
    }

    @Override
    public void onChangePhoneSuccess(Boolean success) {
        // A null or false result is ignored and the screen stays open.
        if(success != null && success) {
            ToastUtils.showShort("更换手机号成功");
            activity.finish();
        }
    }

    @Override
    public void onCheckIsBindPhoneSuccess(Boolean isBindPhone) {
        // The result is checked immediately, so a false or null result shows the error toast now,
        // and onTvSendClicked checks it again later.
        curPhoneBound = isBindPhone;
        validateCurPhone();
    }


    @Override
    public void onGetVerifyCodeSuccess() {
        // Only the first success switches to the code step and copies the new number into
        // tvPhoneNum. A later success while already on that step only calls the countdown again.
        if (!codeSent) {
            codeSent = true;
            tvPhoneNum.setText(newPhoneNumView.getNumStr());
            refreshViews();
        }
        startVerifyCodeCountdown();
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // do nothing
    }

    @Override
    public void onCheckPhoneNumIsResisterSuccess(boolean flag, String phone, boolean init) {
        // Stored for onTvSendClicked, and shown at once as a dialog when true.
        newPhoneRegistered = flag;
        showNewPhoneRegisteredError();
    }

    @Override
    public void onResetPwdSuccess(String token, String phoneNum) {

    }


    @OnClick(R2.id.tv_phone_num)
    public void onTvPhoneNumClicked() {
        // Going back to the number step: codeSent is cleared before refreshViews so the entry
        // fields reappear, and tvSend is re-enabled with its original label.
        codeSent = false;
        // isEmpty also covers null, so nothing is disposed if no countdown was ever started.
        if(!ObjectUtils.isEmpty(verifyCodeDisposable) && !verifyCodeDisposable.isDisposed()) {
            verifyCodeDisposable.dispose();
        }
        refreshViews();
        tvSend.setEnabled(true);
        tvSend.setText(StringUtils.getString(R.string.user_get_verify_code));
    }

    @OnClick(R2.id.ll_copy)
    public void onLlCopyClicked() {
        verificationCodeView.setText(tvCopy.getText().toString());
    }

    @OnClick(R2.id.tv_send)
    public void onTvSendClicked(){
        // validateCurPhone returns true when the current number is not confirmed as bound, after
        // showing its toast. In that case no code is requested.
        if(validateCurPhone()) {
            return;
        }

        // If the last registration check found the new number registered, the dialog is shown
        // again instead of asking for a code.
        if(newPhoneRegistered) {
            showNewPhoneRegisteredError();
        } else {
            getPresenter().getVerifyCode(newPhoneNumView.getNumStr(), LoginPresenter.VERIFY_TYPE_MOBILE);
        }

    }

    @OnClick(R2.id.iv_close_copy)
    public void onIvCloseCopyClicked() {
        llCopy.setVisibility(View.GONE);
        KeyboardResizer.getInstance().restoreHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A code autofill is attempted only after a code request has succeeded.
        if(codeSent){
            LoginManager.getInstance().autofillVerifyCode(llCopy, tvCopy);
        }
    }

    @Override
    public void onDestroy() {
        // The countdown is disposed before super.onDestroy so it does not outlive the fragment.
        if(!ObjectUtils.isEmpty(verifyCodeDisposable) && !verifyCodeDisposable.isDisposed()) {
            verifyCodeDisposable.dispose();
        }
        super.onDestroy();
    }

    private void bindInputListeners() {
        EditTextUtils.addTextCompletedListener(new ChangePhoneCurNumTextListener(this), curPhoneNumView.getEtPhone());
        EditTextUtils.addTextCompletedListener(new ChangePhoneNewNumTextListener(this), newPhoneNumView.getEtPhone());
        // This listener watches both number fields at once, so it reacts to a change in either of
        // them.
        EditTextUtils.addTextCompletedListener(new ChangePhoneSendEnableListener(this), curPhoneNumView.getEtPhone(), newPhoneNumView.getEtPhone());
        verificationCodeView.setOnInputCompleteListener(new ChangePhoneCodeInputListener(this));
    }

    private boolean validateCurPhone() {
        // Returns true when the check fails, so callers stop on true.
        if (null == curPhoneBound || !curPhoneBound) {
            ToastUtils.showShort("当前绑定的手机号输入有误，请重新输入");
            return true;
        }
        return false;
    }

    private void refreshViews() {
        // Example: with codeSent true, tvTip and both number inputs are hidden, while tvPhoneNum
        // and verificationCodeView are shown; false reverses all five.
        tvTip.setVisibility(codeSent ? View.GONE : View.VISIBLE);
        curPhoneNumView.setVisibility(codeSent ? View.GONE : View.VISIBLE);
        newPhoneNumView.setVisibility(codeSent ? View.GONE : View.VISIBLE);
        tvPhoneNum.setVisibility(codeSent ? View.VISIBLE : View.GONE );
        verificationCodeView.setVisibility(codeSent ? View.VISIBLE : View.GONE);
        LoginManager.getInstance().applyPrivacyCheckbox(codeSent, llCopy);
    }

    private void showNewPhoneRegisteredError() {
        // Guarded so a registration check that returns false shows nothing.
        if(newPhoneRegistered){
            DialogUtils.showMessageDialog(getActivity(), "更换失败，新手机号已绑定在另一个账号上", "好的", new ChangePhoneNumEmptyCallback(this));
        }
    }

    private void startVerifyCodeCountdown() {
        // The Disposable is kept so onTvPhoneNumClicked and onDestroy can stop this countdown.
        verifyCodeDisposable = LoginManager.getInstance().startCountdown(tvSend);
    }

}
