/*
 * When the related-users popup closes, sets the title view's recommend state to true first, then
 * requests the related recommended users again.
 */
package com.melvabex.joke.login.userinfo.view;

import com.melvabex.joke.componentservice.module.userinfo.recommend_user.RelatedRecommendUserPopupListener;

class PersonalTitleDismissListener implements RelatedRecommendUserPopupListener {

    final PersonalTitleView titleView;

    PersonalTitleDismissListener(PersonalTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onDismiss() {
        titleView.setRecommendState(true);
        titleView.getRelateRecommendUserReq();
    }
}
