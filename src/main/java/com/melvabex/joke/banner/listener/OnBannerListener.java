package com.melvabex.joke.banner.listener;

/**
 * Told which banner page was tapped.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
