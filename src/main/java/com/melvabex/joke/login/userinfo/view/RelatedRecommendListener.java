/*
 * Called by PersonalInfoView when its related-recommend row changes, so the homepage fragment
 * recomputes that row's visibility through relateRecommendVisibility.
 */
package com.melvabex.joke.login.userinfo.view;

class RelatedRecommendListener implements PersonalInfoView.RelatedRecommendUserViewInterface{
    final PersonalHomepageFragment fragment;

    RelatedRecommendListener(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void relatedRecommendUserViewChange() {
        fragment.relateRecommendVisibility();
    }
}
