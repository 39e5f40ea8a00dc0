/*
 * Switches the homepage between its two title bars and controls pull-to-refresh as the header
 * scrolls. Each scroll event compares currentY to a threshold. At or past it, titleView is shown
 * and personalTitleView is hidden; before it, the personal title returns.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.melvabex.joke.baselibrary.widget.headerviewpager.HeaderViewPager;

class HomepageScrollListener implements HeaderViewPager.OnScrollListener {
    final PersonalHomepageFragment fragment;

    HomepageScrollListener(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(int currentY, int maxY) {
        int distance;
        // With the recommend row shown, the threshold is header height less SizeUtils.dp2px(55.0F); otherwise
        // it is the follow view's bottom, cached in tabIndex once positive.
        if (fragment.personalInfoView.relatedRecommendUserView.getVisibility() == View.VISIBLE) {
            // For example, a 900 px header on a device where 55 dp is 165 px gives a threshold of
            // 735 px.
            distance = fragment.scrollableLayout.getmHeadHeight() - SizeUtils.dp2px(55.0F);
        } else {
            if (fragment.tabIndex <= 0) {
                fragment.tabIndex = fragment.personalInfoView.getFollowViewBottom();
            }
            distance = fragment.tabIndex;
        }

        if (currentY >= distance) {
            fragment.titleView.setVisibility(View.VISIBLE);
            fragment.personalTitleView.setVisibility(View.GONE);
        } else {
            fragment.switchToPersonalTitle();
            if (fragment.titleView.getVisibility() != View.VISIBLE) {
                fragment.relateRecommendVisibility();
            }
        }
        // With the header at its minimum, the lists are scrolled to the top and refresh is
        // enabled. Otherwise any running refresh is finished at once and refresh is disabled.
        if (fragment.scrollableLayout.isHeaderAtMin()) {
            fragment.moveAllListsToTop();
            fragment.refreshLayout.setEnableRefresh(true);
        } else {
            fragment.refreshLayout.finishRefresh(0);
            fragment.refreshLayout.setEnableRefresh(false);
        }
    }
}
