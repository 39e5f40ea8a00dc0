package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.module.my.MyNavigator;

class PersonalPageClickListener implements View.OnClickListener {

    final PersonalInfoView view;

    PersonalPageClickListener(PersonalInfoView view) {
        this.view = view;
    }

    @Override public void onClick(View v) {
        // Returns without navigating when ObjectUtils.isEmpty holds for the page URL; view.userInfo must be set
        // before any click.
        if (ObjectUtils.isEmpty(view.userInfo.getPersonPageUrl())) {
            return;
        }
        MyNavigator.openUserAuth(view.getContext());
    }
}
