/*
 * Hosts the account-and-security screen as a single AccountSecurityFragment and links a new
 * LoginPresenter to it once the fragment is ready. Every activity result is passed on to the share
 * module's initQQshareCallBack, so third-party results that land on this activity reach that
 * module. The share service is fetched lazily from the Router and cached in a field. start() opens
 * the screen from any context but drops a call that arrives as a fast double click.
 */
package com.melvabex.joke.login.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

/**
 *  账户与安全页面
 */
@RouteNode(desc = "账户与安全",path = "/accountSecurityActivity")
public class AccountSecurityActivity extends BaseMvpActivity<AccountSecurityFragment> {

    /**
     * Cached share service. It stays unset until the first onActivityResult and stays unset if the
     * Router has nothing registered under the ShareService simple name.
     */
    private ShareService shareService;
    /**
     * The share service comes from the Router on demand, keyed by the interface's simple name; the
     * lookup runs only while ObjectUtils.isEmpty(shareService) holds.
     */
    private void initShareService() {
        if (ObjectUtils.isEmpty(shareService)) {
            shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive before any lookup has run, so the lookup happens here. If it still
        // finds nothing, only the superclass sees the result.
        initShareService();
        if (!ObjectUtils.isEmpty(shareService)) {
            shareService.initQQshareCallBack(this,requestCode,resultCode, data);
        }
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, AccountSecurityFragment fragment) {
        // The link runs both ways: setView gives the presenter the fragment to report to, and
        // setPresenter lets the fragment's getPresenter() return it. Without either call, requests
        // or their callbacks have nowhere to go.
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected AccountSecurityFragment createFragment() {
        return AccountSecurityFragment.newInstance();
    }

    public static void start(Context context) {
        // A second call inside ClickUtils' fast-double-click window returns without opening a
        // second copy of the screen.
        if (ClickUtils.isFastDoubleClick())
            return;
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        // The context only builds the Intent. ActivityUtils.startActivity performs the launch.
        ActivityUtils.startActivity(intent);
    }
}
