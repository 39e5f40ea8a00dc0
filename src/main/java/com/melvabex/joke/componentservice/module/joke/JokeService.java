/*
 * Contract of the joke module, fetched from the component Router under its simple class name in
 * the same way JokeNavigator.openJokeDetail does. It provides fragments for the home, recommend,
 * small video, comment, channel, dynamic and discover detail screens, along with splash index
 * storage by key, ad preloading and reset, and unread and push attention updates.
 */
package com.melvabex.joke.componentservice.module.joke;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;

public interface JokeService {

    String getUserId();

    int getSplashIndex(String key);

    /**
     * Paired with getSplashIndex: a value stored under a key is meant to be read back under that
     * same key.
     */
    void setSplashIndex(String key, int index);

    Fragment getHomeFragment(boolean needStatistics);

    Fragment getRecommendFragment(JokeArticle jokeArticle);

    Fragment getSmallVideoFragment();

    Fragment getCommentFragment(JokeArticle jokeArticle);

    Fragment getChannelListFragment(String id);

    Fragment getDynamicFragment(int type, String typeId);

    Fragment getSmallVideoCommentFragment(Fragment fragment,JokeArticle mArticle, boolean isFriend);

    void refreshAttentionUnread();

    /**
     * JokeNavigator.openJokeDetail returns this boolean unchanged to its callers.
     */
    boolean gotoJokeDetail(Context context, JokeDetailArguments articleInfo);

    Fragment getDiscoverDetailFragment();

    void preLoadAd();

    void resetAdSP();

    boolean hasJokeDetailFragment(FragmentActivity fragmentActivity);

    void setLastPushHomeAttention(String articleId, String attentionMsg);
}
