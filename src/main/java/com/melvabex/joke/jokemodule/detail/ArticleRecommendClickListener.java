/*
 * Routes clicks from the horizontal recommendation list back into the owning JokeDetailFragment.
 * An article click hands the chosen article and the current player to the fragment's
 * 播放状态下横向列表点击切换视频 method. An avatar click first leaves fullscreen and then opens that user's
 * personal homepage.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.HorizontalRecommendAdapter;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class ArticleRecommendClickListener implements HorizontalRecommendAdapter.OnRecommendArticleClickListener {

    final JokeDetailFragment fragment;

    ArticleRecommendClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(JokeArticle next, JokeVideoPlayer player) {
        fragment.播放状态下横向列表点击切换视频(next, player);
    }

    public void onUserInfoClick(UserInfo userInfo) {
        // Fullscreen is left through the fragment's activity before the homepage opens. The
        // homepage call passes an empty string as its last argument.
        MyVideoManager.backFromFullscreen(fragment.activity);
        UserRouter.openPersonalHomepage(fragment.activity, userInfo.getUserId(), "");
    }
}
