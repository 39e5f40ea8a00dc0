/*
 * Shows one user's personal homepage by hosting a PersonalHomepageFragment built from the
 * launching intent. createFragment copies the userId, chooseTab and from extras into fields and
 * hands them to the fragment's factory. onFragmentReady then gives that fragment a new presenter.
 * The host also plays the open/close animation pair on entry and on finish, forwards activity
 * results to the share service, and refreshes MyServiceManager on resume when either of two
 * base-class flags is set.
 */
package com.melvabex.joke.login.userinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.component.componentlib.router.Router;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.userinfo.presenter.PersonalHomepageContract;
import com.melvabex.joke.login.userinfo.presenter.PersonalHomepagePresenter;

@RouteNode(path = "/personalHomepageActivity", desc = "个人主页")
public class PersonalHomepageActivity extends BaseMvpActivity<PersonalHomepageFragment> {

    /**
     * Set once in createFragment from the intent; any missing extra stays null and is passed on
     * unchanged.
     */
    String userId;
    String chooseTab;
    String from;

    @Override
    public boolean shouldRegisterEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The service is looked up by its simple class name; if it is not registered, the result
        // is not forwarded at all.
        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null) {
            shareService.initQQshareCallBack(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the same animation pair also plays when leaving, not only
        // on entry.
        overridePendingTransition(R.anim.personal_home_open, R.anim.personal_home_close);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag causes one refresh and is then cleared so it fires only once; if both flags
        // are set, refresh runs twice.
        if (isUserVisible()) {
            MyServiceManager.getInstance().refresh();
            setUserVisible(false);
        }
        if (isInitialized()) {
            MyServiceManager.getInstance().refresh();
            setInitialized(false);
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        // Swipe-back starts enabled; the fragment switches it per tab through setSwipeBackEnable.
        return true;
    }

    public PersonalHomepageFragment getHomepageFragment() {
        return getContentFragment();
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, PersonalHomepageFragment fragment) {
        // A fresh presenter is made for each ready fragment, and view and presenter are linked
        // both ways before any presenter call.
        PersonalHomepagePresenter presenter = new PersonalHomepagePresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
        overridePendingTransition(R.anim.personal_home_open, R.anim.personal_home_close);
    }

    @Override
    protected PersonalHomepageFragment createFragment() {
        userId = getIntent().getStringExtra("userId");
        chooseTab = getIntent().getStringExtra("chooseTab");
        from = getIntent().getStringExtra("from");
        return PersonalHomepageFragment.newInstance(userId, chooseTab, from);
    }
}
