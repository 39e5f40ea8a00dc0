package com.melvabex.joke.componentservice.widget;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

/**
 * Set on the whole HeaderView. It does nothing when ObjectUtils.isEmpty holds for the bound user id;
 * otherwise it opens that user's homepage with an empty third argument.
 */
class HeaderUserClickListener implements android.view.View.OnClickListener {
    final HeaderView header;

    HeaderUserClickListener(HeaderView headerView) {
        super();
        this.header = headerView;
    }

    @Override
    public void onClick(View it) {
        if (ObjectUtils.isEmpty(header.userInfo.getUserId())) {
            return;
        } else {
            UserRouter.openPersonalHomepage(this.header.getContext(), header.userInfo.getUserId(), "");
        }
    }
}
