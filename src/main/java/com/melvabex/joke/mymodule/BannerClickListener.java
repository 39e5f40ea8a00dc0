/*
 * Looks up the tapped position in fragment.bannerList, which must be a valid index. It then routes
 * through routeByTopPage with the item's turnType and webUrl, and reports a page visit with the
 * same pair.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.banner.listener.OnBannerListener;
import com.melvabex.joke.componentservice.http.model.BannerItem;

class BannerClickListener implements OnBannerListener {
    final MyFragment fragment;

    BannerClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        BannerItem bannerItem = fragment.bannerList.get(position);
        fragment.routeByTopPage(bannerItem.turnType, bannerItem.webUrl);
        AnalyticsEvents.reportPageVisit(bannerItem.turnType, bannerItem.webUrl);
    }
}
