/*
 * Responds to page changes in the container pager. Page 0 posts a PlayerRestoreRunnable. Other
 * pages report the direction of the move, then either just set a false mPending or, once mPending
 * is true, make that page's article the current video and broadcast it with the list hash code.
 */
package com.melvabex.joke.jokemodule.detail;

import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.comment2.ArticleTag;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class ContainerPageChangeListener implements ViewPager.OnPageChangeListener {
    final JokeDetailContainerFragment container;
    /**
     * Last selected position other than page 0, -1 until one is seen, so the first such move
     * reports no direction.
     */
    private int lastPosition;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    ContainerPageChangeListener(JokeDetailContainerFragment jokeDetailContainerFragment) {
        this.container = jokeDetailContainerFragment;
        this.lastPosition = -1;
    }

    @Override
    public void onPageSelected(int i) {
        LogUtils.d("testBackPress", "onPageSelected position : " + i);
        if (i == 0) {
            this.container.mVpContainer.post(new PlayerRestoreRunnable(this));
            return;
        }
        if (this.lastPosition != -1) {
            if (i > this.lastPosition) {
                // Moving from 2 to 3 reports event 380, and moving from 3 to 2 reports event 381.
                EventReporter.reportEvent380();
            } else {
                EventReporter.reportEvent381();
            }
        }
        this.lastPosition = i;
        if (!this.container.mPending) {
            this.container.mPending = true;
            return;
        }
        List<JokeArticle> articleList = this.container.getArticleList();
        // For i = 5, a list of 4 articles returns here while a list of 5 goes on to the update.
        if (ObjectUtils.isEmpty(articleList) || articleList.size() <= i - 1) {
            return;
        }
        JokeArticle article = this.container.mPagerAdapter.getArticleAt(i);
        this.container.getDetailManager().setCurrentVideo(article);
        EventBus.getDefault().post(new ArticleTag(article, this.container.listHashCode));
    }
}
