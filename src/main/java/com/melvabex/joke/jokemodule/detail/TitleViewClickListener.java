/*
 * Switches the fragment's inner pager to the tab index i reported by a click on a navigator title.
 */
package com.melvabex.joke.jokemodule.detail;

class TitleViewClickListener implements JokeDetailNavigatorAdapter.OnTitleViewClick {
    final JokeDetailFragment fragment;

    TitleViewClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleViewClick(int i) {
        this.fragment.mViewPager.setCurrentItem(i);
    }
}
