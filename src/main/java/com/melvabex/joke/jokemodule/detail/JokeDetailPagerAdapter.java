package com.melvabex.joke.jokemodule.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.analytics.VideoSwitchUtil;

import java.util.List;

/**
 * Pager over the article list with a TransparentFragment at page 0. Ad entries get no page.
 */
public class JokeDetailPagerAdapter extends FragmentStatePagerAdapter {

    private List<JokeArticle> articles;

    private JokeDetailArguments baseArguments;

    private boolean fromResolved;

    private String sourceFrom;

    private VideoSwitchUtil pageListener;

    public JokeDetailPagerAdapter(FragmentManager fm, List<JokeArticle> articles,
                                  JokeDetailArguments args) {
        super(fm);
        this.articles = articles;
        this.baseArguments = args;
    }

    // Page 0 is a transparent placeholder; ads are skipped when counting pages
    public JokeArticle getArticleAt(int position) {
        // Page numbers run one ahead of the non-ad index. Example: articles [A, ad, B] give page 0
        // placeholder, 1 A, 2 B, so position 2 returns B.
        position--;
        int index = 0;
        if (ObjectUtils.isNotEmpty(articles)) {
            for (int i = 0; i < articles.size(); i++) {
                JokeArticle article = articles.get(i);
                if (article.isAd) {
                    continue;
                }
                if (position == index) {
                    return article;
                }
                index++;
            }
        }
        // Returns null for page 0 and for any position past the last non-ad article.
        return null;
    }

    @Override
    public int getCount() {
        int size = 0;
        if (ObjectUtils.isNotEmpty(articles)) {
            for (JokeArticle article : articles) {
                if (article.isAd) {
                    continue;
                }
                size++;
            }
        }
        // Adds one page for the placeholder, so an empty list still counts 1.
        return size + 1;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new TransparentFragment();
        }

        JokeArticle article = getArticleAt(position);
        String jokeId = article.getArticleId();
        JokeDetailArguments arguments = null;
        // Only the first article page uses the caller's arguments as given. Its from value is kept
        // for all later pages.
        if (!fromResolved) {
            fromResolved = true;
            arguments = baseArguments;
            sourceFrom = arguments.from;
        }
        if (arguments == null) {
            // Later pages build default arguments from the id or from the article, chosen by ObjectUtils.isEmpty
            // on the author. They then copy listHashCode and showRecommend, plus the first page's
            // from.
            arguments = ObjectUtils.isEmpty(article.getAuthor()) ?
                    JokeDetailArguments.getDefaultArguments(jokeId) :
                    JokeDetailArguments.getDefaultArguments(article);
            arguments.setListHashCode(baseArguments.listHashCode);
            arguments.setShowRecommend(baseArguments.showRecommend);
            arguments.setFrom(sourceFrom);
        }

        JokeDetailFragment fragment = JokeDetailFragment.newInstance(arguments);
        fragment.setPageListener(pageListener);
        return fragment;
    }

    /**
     * Returns a raw list index that counts ads, unlike page positions. Returns -1 when nothing
     * matches.
     */
    public int indexOfArticle(String jokeId) {
        if (!ObjectUtils.isEmpty(articles) && !ObjectUtils.isEmpty(jokeId)) {
            for (int i = 0; i < articles.size(); i++) {
                if (jokeId.equals(articles.get(i).getArticleId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public VideoSwitchUtil getPageListener() {
        return pageListener;
    }

    public void setPageListener(VideoSwitchUtil pageListener) {
        this.pageListener = pageListener;
    }
}
