/*
 * Pull-to-refresh hook: each refresh gesture calls refreshAllLists on the homepage fragment.
 * HomepageScrollListener enables refreshing only while isHeaderAtMin holds.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HomepageRefreshListener implements OnRefreshListener {
    final PersonalHomepageFragment fragment;

    HomepageRefreshListener(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.refreshAllLists();
    }
}
