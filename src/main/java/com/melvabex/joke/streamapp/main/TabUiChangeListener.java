/*
 * Handles the tab adapter's switch callback by toggling the fragment's bottom tab bar. True hides
 * both the bottom container and its spacer, and false shows them again.
 */
package com.melvabex.joke.streamapp.main;

import android.view.View;

class TabUiChangeListener implements MainTabAdapter.onSwitchTabListener {
    final MainFragment fragment;

    TabUiChangeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void switchBottomTabUiChange(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden bar and spacer take no layout space.
        if (isShow) {
            fragment.mTabView.bottomContainer.setVisibility(View.GONE);
            fragment.mTabView.getmBottomTabSpace().setVisibility(View.GONE);
        } else {
            fragment.mTabView.bottomContainer.setVisibility(View.VISIBLE);
            fragment.mTabView.getmBottomTabSpace().setVisibility(View.VISIBLE);
        }
    }
}
