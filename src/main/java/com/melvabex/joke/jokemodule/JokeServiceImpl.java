/*
 * Implements JokeService by handing each call to this module's fragments, activities and helpers.
 * Fragment getters build a new fragment through the matching factory. Attention and ad methods
 * forward to static helpers or to the ad manager singleton, and detail navigation starts the
 * detail activity. No state is kept here; values such as the splash index live in AdCacheUtil.
 */
package com.melvabex.joke.jokemodule;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.analytics.AdCacheUtil;
import com.melvabex.joke.jokemodule.analytics.UserInfoPrefs;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.detail.JokeDetailActivity;
import com.melvabex.joke.jokemodule.detail.comment.CommentFragment;
import com.melvabex.joke.jokemodule.discover.TopicDetailFragment;
import com.melvabex.joke.jokemodule.home.HomeFragment;
import com.melvabex.joke.jokemodule.homelist.HomeListFragment;
import com.melvabex.joke.jokemodule.homelist.attention.AttentionUnreadHelper;
import com.melvabex.joke.jokemodule.personnel.dynamic.article.DynamicArticleListFragment;
import com.melvabex.joke.jokemodule.personnel.dynamic.comment.DynamicCommentListFragment;
import com.melvabex.joke.jokemodule.recommend.RecommendVideoFragment;
import com.melvabex.joke.jokemodule.smallVideo.view.SmallVideoFragment;
import com.melvabex.joke.jokemodule.smallvideocomment.SVideoCommentFragment;
import com.melvabex.joke.jokemodule.ttad.AdManager;

public class JokeServiceImpl implements JokeService {

    @Override
    public Fragment getDiscoverDetailFragment() {
        // The discover detail fragment comes from TopicDetailFragment.resumeUnifiedAds rather than
        // from a newInstance factory.
        return TopicDetailFragment.resumeUnifiedAds();
    }

    @Override
    public Fragment getChannelListFragment(String channelName) {
        return HomeListFragment.newInstance(channelName);
    }

    @Override
    public Fragment getCommentFragment(JokeArticle jokeArticle) {
        // An empty string is passed as the second argument to the comment fragment factory.
        return CommentFragment.newInstance(jokeArticle,"");
    }

    @Override
    public Fragment getRecommendFragment(JokeArticle jokeArticle) {
        return RecommendVideoFragment.newInstance(jokeArticle);
    }

    @Override
    public Fragment getSmallVideoFragment() {
        return SmallVideoFragment.newInstance();
    }

    @Override
    public Fragment getSmallVideoCommentFragment(Fragment fragment, JokeArticle article, boolean openKeyboard) {
        // Besides building the fragment, this getter calls show with the caller fragment's
        // FragmentManager and an empty tag before returning it.
        SVideoCommentFragment sVideoFragment = SVideoCommentFragment.newInstance(article, openKeyboard);
        sVideoFragment.show(fragment.getFragmentManager(), "");
        return sVideoFragment;
    }


    @Override
    public Fragment getHomeFragment(boolean fromTeenagers) {
        return HomeFragment.newInstance(fromTeenagers);
    }

    @Override
    public void setLastPushHomeAttention(String sourceID, String targetID) {
        // Null or empty IDs are skipped, so a push carrying only one of the two IDs leaves the
        // other stored value untouched.
        if (ObjectUtils.isNotEmpty(sourceID)) {
            AttentionUnreadHelper.setAttentionSource(sourceID);
        }
        if (ObjectUtils.isNotEmpty(targetID)) {
            AttentionUnreadHelper.setAttentionTarget(targetID);
        }
    }

    @Override
    public void refreshAttentionUnread(){
        AttentionUnreadHelper.fetchUnread(false);
    }

    @Override
    public void preLoadAd() {
        // Preloading is done by calling the ad manager singleton's onResume hook.
        AdManager.getInstance().onResume();
    }

    @Override
    public void resetAdSP() {
        AdCacheUtil.resetAdSp();
    }

    @Override
    public void setSplashIndex(String category, int index) {
        // The index is stored per category in AdCacheUtil and is read back by getSplashIndex.
        AdCacheUtil.saveCategoryIndex(category, index);
    }

    @Override
    public int getSplashIndex(String category) {
        return AdCacheUtil.getCategoryIndex(category);
    }

    @Override
    public Fragment getDynamicFragment(int type,String visitorId){
        // Type 2 selects the comment list, and type 4 the merged list built through its Companion
        // factory with only the visitor ID. Every other value, including unknown ones, falls back
        // to the article list, which also receives the type.
        if(type == 2){
            return DynamicCommentListFragment.newInstance(visitorId,type);
        }else if(type == 4){
            return com.melvabex.joke.jokemodule.merge.personal.DynamicMergeListFragment.Companion.newInstance(visitorId);
        }else {
            return DynamicArticleListFragment.newInstance(visitorId,type);
        }
    }

    @Override
    public String getUserId() {
        return UserInfoPrefs.getInstance().getUserId();
    }

    @Override
    public boolean gotoJokeDetail(Context context, JokeDetailArguments arguments) {
        // Returns true once start has been called; the result does not report whether the activity
        // actually opened.
        JokeDetailActivity.start(context, arguments);
        return true;
    }

    @Override
    public boolean hasJokeDetailFragment(FragmentActivity fragmentActivity) {
        return JokeListFragment.isDetailShowing(fragmentActivity);
    }
}
