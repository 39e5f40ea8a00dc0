/*
 * Two-step form for binding a phone number. The user first enters a number and requests a code,
 * then types the code that was sent. codeSent picks which step updateViews shows.
 * isPhoneRegistered comes from the presenter's registration check, and while it is set, a send tap
 * shows a "bound to another account" dialog instead of requesting a code. A from value of 1 shows
 * the skip button, title and agreement; any other value shows the top bar. A successful bind posts
 * BindPhoneSuccessEvent and finishes the host activity.
 */
package com.melvabex.joke.login.login.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.BindPhoneSuccessEvent;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.auth.KeyboardResizer;
import com.melvabex.joke.login.auth.LoginManager;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneFragment extends PresenterFragment<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R2.id.tv_skip)
    TextView tvSkip;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.topBar)
    Topbar topBar;
    @BindView(R2.id.tv_bind_tip)
    TextView tvBindTip;
    @BindView(R2.id.phoneNumView)
    PhoneNumView phoneNumView;
    @BindView(R2.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R2.id.verificationCodeView)
    VerificationCodeView verificationCodeView;
    @BindView(R2.id.userAgreementView)
    UserAgreementView userAgreementView;
    @BindView(R2.id.tv_send)
    TextView tvSend;

    @BindView(R2.id.ll_copy)
    LinearLayout llCopy;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;

    /**
     * Copied from the arguments in initView. The value 1 selects the layout with skip button,
     * title and agreement.
     */
    int from;
    /**
     * False while the number is being entered, true once a code request has succeeded. It controls
     * which step is visible.
     */
    private boolean codeSent;
    /**
     * Holds the result of the most recent registration check. While true, a send tap opens the
     * dialog instead of requesting a code.
     */
    private boolean isPhoneRegistered;
    /**
     * The running resend countdown. It is disposed when the user goes back to edit the number and
     * when the view is destroyed.
     */
    private Disposable countDownDisposable;
    /**
     * Captured in getLayoutId so the finish calls have an activity reference.
     */
    private Activity hostActivity;


    public static BindPhoneFragment newInstance(int from) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle args = new Bundle();
        // initView reads this key back, defaulting to 0 when it is missing.
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindListeners() {
        EditTextUtils.addTextCompletedListener(new BindPhoneTextListener(this), phoneNumView.getEtPhone());
        verificationCodeView.setOnInputCompleteListener(new BindPhoneInputCompleteListener(this));
    }

    private void updateViews() {
        // Before a code is sent the number input, tip and (from 1 only) agreement show; afterwards
        // the number label and code input.
        phoneNumView.setVisibility(codeSent ? View.GONE : View.VISIBLE);
        tvPhoneNum.setVisibility(codeSent ? View.VISIBLE : View.GONE);
        verificationCodeView.setVisibility(codeSent ? View.VISIBLE : View.GONE);
        tvBindTip.setVisibility(codeSent ? View.GONE : View.VISIBLE);
        // Example: with from 2 and codeSent false the agreement stays hidden. With from 1 it shows
        // only until a code is sent.
        userAgreementView.setVisibility(codeSent || from != 1 ? View.GONE : View.VISIBLE);

        // LoginManager also gets the step flag and the copy bar so it can apply its own
        // step-specific handling.
        LoginManager.getInstance().applyPrivacyCheckbox(codeSent, llCopy);
    }

    @OnClick(R2.id.tv_send)
    public void onTvSendClicked() {
        // In step one, while the agreement is shown but not checked, the tap does nothing. Huawei
        // ROMs also get the keyboard hidden. Example: from 1, agreement unchecked, so the call
        // returns before any request is made.
        if (!codeSent && userAgreementView.getVisibility() == View.VISIBLE && !userAgreementView.checkAgreed()) {
            if (RomUtils.isHuawei()) {
                KeyboardUtils.hideSoftInput(hostActivity);
            }
            return;
        }
        if (isPhoneRegistered) {
            showBoundElsewhereDialog();
        } else {
            // The number as read from phoneNumView, sent with the mobile verification type.
            getPresenter().getVerifyCode(phoneNumView.getNumStr(), LoginPresenter.VERIFY_TYPE_MOBILE);
        }
    }

    @OnClick(R2.id.tv_phone_num)
    public void onTvPhoneNumClicked() {
        // Going back to step one stops the countdown and resets the send button to enabled with
        // its initial label, clearing whatever state the countdown left it in.
        codeSent = false;
        if (!ObjectUtils.isEmpty(countDownDisposable) && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        updateViews();
        tvSend.setEnabled(true);
        tvSend.setText(StringUtils.getString(R.string.user_get_verify_code));
    }

    private void showBoundElsewhereDialog() {
        // Called for every registration-check result, so this guard makes an unregistered number a
        // no-op.
        if (isPhoneRegistered) {
            DialogUtils.showMessageDialog(getActivity(), "绑定失败，该手机号已绑定在另一个账号上",
                    "好的", new BindPhoneCallback(this));
        }
    }

    private void startCountDown() {
        // LoginManager drives the countdown on the send button. The returned Disposable is the
        // only way to stop it.
        countDownDisposable = LoginManager.getInstance().startCountdown(tvSend);
    }

    @Override
    public void onDestroyView() {
        // Stopping the countdown here keeps it from updating tvSend after the view is gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The code autofill is offered only in step two, when a code is expected.
        if (codeSent) {
            LoginManager.getInstance().autofillVerifyCode(llCopy, tvCopy);
        }
    }

    @OnClick(R2.id.tv_skip)
    public void onTvSkipClicked() {
        // Finishing goes through BindPhoneActivity.finish when that activity is the host, which
        // also exits the login flow.
        hostActivity.finish();
    }

    @OnClick(R2.id.ll_copy)
    public void onLlCopyClicked() {
        // Copies the code shown in the copy bar into the code input.
        verificationCodeView.setText(tvCopy.getText().toString());
    }

    @OnClick(R2.id.iv_close_copy)
    public void onIvCloseCopyClicked() {
        llCopy.setVisibility(View.GONE);
        // Closing the copy bar also returns control of the layout height to KeyboardResizer.
        KeyboardResizer.getInstance().restoreHeight();
    }

    @Override
    protected String getEventTag() {
        return getResources().getString(R.string.user_bind);
    }

    @Override
    public int getLayoutId() {
        // getLayoutId runs before the view exists, so hostActivity is available to every later
        // handler.
        hostActivity = getActivity();
        return R.layout.user_fragment_bind_phone;
    }

    @Override
    public void onBindSuccess(String bindType, Boolean isBindThirdOrPhone) {
        // A null or false flag leaves the screen as it is. Only true shows the toast, notifies
        // subscribers and closes the screen.
        if (isBindThirdOrPhone != null && isBindThirdOrPhone) {

            ToastUtils.showShort("绑定成功");
            EventBus.getDefault().post(new BindPhoneSuccessEvent());
            hostActivity.finish();
        }
    }

    @Override
    public void onCheckPhoneNumIsResisterSuccess(boolean isResisted, String phoneNum, boolean isSendMsg) {
        // Stores the latest result so the next send tap can use it, then shows the dialog at once
        // if the number is taken.
        this.isPhoneRegistered = isResisted;
        showBoundElsewhereDialog();
    }

    @Override
    public void onGetVerifyCodeSuccess() {
        // Only the first success switches to step two and copies the number into the label. A
        // resend only restarts the countdown, because codeSent is already true.
        if (!codeSent) {
            codeSent = true;
            tvPhoneNum.setText(phoneNumView.getNumStr());
            updateViews();
        }
        startCountDown();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        if (getArguments() != null) {
            // Without arguments, from keeps its previous value (0 by default).
            from = getArguments().getInt("from", 0);
        }
        // The copy bar starts hidden. onResume shows it in step two through LoginManager.
        llCopy.setVisibility(View.GONE);
        if (from == 1) {
            tvSkip.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.GONE);

            userAgreementView.setVisibility(View.VISIBLE);
        } else {

            tvSkip.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            topBar.setVisibility(View.VISIBLE);
            // Outside from 1 the top bar is visible, so the number field gets a top margin of 28
            // passed through SizeUtils.dp2px.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) phoneNumView.getLayoutParams();
            // Outside from 1 the top bar takes the title's place, and the number field gets a 28
            // dp top margin, converted to pixels by SizeUtils.dp2px.
            layoutParams.setMargins(0, SizeUtils.dp2px(28f), 0, 0);
            phoneNumView.setLayoutParams(layoutParams);

            userAgreementView.setVisibility(View.GONE);
        }
        // Listeners are attached after the visibility setup, so their first callbacks see the
        // final layout.
        bindListeners();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onLoginSuccess(UserInfo info) {

    }


    @Override
    public void onCheckIsBindPhoneSuccess(Boolean isBind) {

    }

    @Override
    public void onResetPwdSuccess(String phoneNum, String resetPwd) {

    }

    @Override
    public void onChangePhoneSuccess(Boolean changeSuccess) {

    }
}
