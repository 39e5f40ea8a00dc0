/*
 * Compound view that shows other login entries (phone or one-key, WeChat, QQ) and acts differently
 * depending on a mode set with setType. setType picks the icon and label of the first entry and
 * shows or hides WeChat based on the shared WeChat options; the click handlers then read the same
 * type field. In one-key mode the first entry requests READ_PHONE_STATE and hands the result to
 * OtherLoginPermissionConsumer, and the QQ and WeChat entries do nothing unless the login fragment
 * reports the agreement as checked. In phone mode the first entry clears the auth-in-progress flag
 * and closes the JVerification login page.
 */
package com.melvabex.joke.login.login.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.event.LoginParams;
import com.melvabex.joke.componentservice.convert.ShareOptionManager;
import com.melvabex.joke.componentservice.module.share.bean.WeChatOptions;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.auth.LoginManager;

public class OtherLoginView extends LinearLayout {

    @BindView(R2.id.tl_phone_login)
    ThirdLoginView tlPhoneLogin;
    @BindView(R2.id.tl_wechat_login)
    ThirdLoginView tlWechatLogin;
    @BindView(R2.id.space_we_chat)
    Space spaceWeChat;
    @BindView(R2.id.tl_qq_login)
    ThirdLoginView tlQqLogin;
    /**
     * Created on the first one-key click and reused after that, tied to whichever activity was on
     * top when it was created.
     */
    private RxPermissions rxPermissions;
    /**
     * Read by every click handler. It stays 0 until setType runs, which matches neither 1 nor 2,
     * so the first entry then does nothing and QQ or WeChat skip the agreement check.
     */
    private int type;
    public static int TYPE_ONE_KEY = 1;
    public static int TYPE_PHONE = 2;

    public OtherLoginView(Context context) {
        this(context, null);
    }

    public OtherLoginView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout and returns this view, so bind fills
        // this view's own annotated fields.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.user_one_login_customview, this));
    }

    @OnClick(R2.id.tl_phone_login)
    public void onTvPhoneLoginClicked() {

        if (type == TYPE_ONE_KEY) {
            LoginEventTracker.reportEvent463();
            // The cast requires the top activity to be a BaseActivity.
            if (ObjectUtils.isEmpty(rxPermissions))
                rxPermissions = new RxPermissions((BaseActivity) ActivityUtils.getTopActivity());
            // The permission result arrives later, inside OtherLoginPermissionConsumer, not in
            // this method.
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new OtherLoginPermissionConsumer(this));
        } else if (type == TYPE_PHONE) {
            LoginEventTracker.reportEvent467();
            // Clears the manager's in-progress flag and then closes the JVerification page; the QQ
            // handler runs the same pair after its login starts.
            LoginManager.getInstance().setAuthInProgress(false);
            JVerificationInterface.dismissLoginAuthActivity();
        }

    }

    @OnClick(R2.id.tl_qq_login)
    public void onTvQqLoginClicked() {
        // In one-key mode the context must be a LoginActivity or the cast throws; an unchecked
        // agreement turns the tap into a no-op.
        if (type == TYPE_ONE_KEY && !((LoginActivity) getContext()).getLoginFragment().isAgreementChecked()) {
            return;
        }
        // QQ login starts with the JVerification-login source tag before the flag is cleared and
        // the page is closed.
        LoginManager.getInstance().loginWithQq((Activity) getContext(), LoginParams.FROM_JVERIFY_LOGIN);
        LoginManager.getInstance().setAuthInProgress(false);
        JVerificationInterface.dismissLoginAuthActivity();
        LoginEventTracker.reportEvent462();
    }

    @OnClick(R2.id.tl_wechat_login)
    public void onTvWechatLoginClicked() {
        if (type == TYPE_ONE_KEY && !((LoginActivity) getContext()).getLoginFragment().isAgreementChecked()) {
            return;
        }
        // Unlike QQ, this leaves the auth flag and the JVerification page as they are.
        LoginManager.getInstance().loginWithWechat((Activity) getContext(), LoginParams.FROM_JVERIFY_LOGIN);
        LoginEventTracker.reportEvent461();
    }

    /**
     * Call after construction and before any click. A value other than the two constants keeps the
     * first entry's icon and text from its XML attributes, but the WeChat visibility below is
     * updated anyway.
     */
    public void setType(int type) {
        this.type = type;
        if (this.type == TYPE_PHONE) {
            tlPhoneLogin.setContent(getResources().getDrawable(R.drawable.user_selector_phone), StringUtils.getString(R.string.user_phone_login));
        } else if (this.type == TYPE_ONE_KEY) {
            tlPhoneLogin.setContent(getResources().getDrawable(R.drawable.user_selector_one_key), StringUtils.getString(R.string.user_one_key_login));
        }
        // The WeChat entry and its spacer are shown or hidden together, both based on
        // isAllowWeChatShare.
        WeChatOptions weChatOptions = ShareOptionManager.getInstance().getShareOption();
        tlWechatLogin.setVisibility(weChatOptions.isAllowWeChatShare() ? VISIBLE : GONE);
        spaceWeChat.setVisibility(weChatOptions.isAllowWeChatShare() ? VISIBLE : GONE);
    }
}
