package com.melvabex.joke.login.userinfo.view;

import com.melvabex.joke.relateCommendUser.RelatedRecommendUserView;

class RelatedUserListener implements RelatedRecommendUserView.RelatedRecommendUserViewListener {

    final PersonalInfoView view;

    RelatedUserListener(PersonalInfoView view) {
        this.view = view;
    }

    @Override
    public void onClickClose() {
        view.collapseRelatedView(false);
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // Swipe-back is enabled only while the state is 2; every other state disables it.
        view.setSwipeBackEnable(newState == 2);
    }
}
