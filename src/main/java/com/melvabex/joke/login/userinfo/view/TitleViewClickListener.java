/*
 * Turns a tap on a homepage title entry into a ViewPager page change. HomepagePageChangeListener
 * then reacts to the resulting selection.
 */
package com.melvabex.joke.login.userinfo.view;

class TitleViewClickListener implements PersonalHomepageTitleAdapter.OnTitleViewClick {
    final PersonalHomepageFragment fragment;

    TitleViewClickListener(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleViewClick(int position) {
        fragment.viewPager.setCurrentItem(position);
    }
}
