/*
 * updateUserInfo gives the presenter the edited avatar path, nickname, signature and sex. The view
 * offers onUpdateUserInfoSuccess as its success callback.
 */
package com.melvabex.joke.login.userinfo.presenter;

import android.app.Activity;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;

/**
 * Edit-profile screen and its presenter.
 */
public interface UserInfoContract {
    interface View extends BaseView<Presenter> {
        void onUpdateUserInfoSuccess();
    }

    interface Presenter extends BasePresenter {
        void updateUserInfo(Activity activity, String avatarPath, String nickName, String signature, int sex);
    }
}
