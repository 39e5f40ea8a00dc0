/*
 * Tracks which list item is crossing a horizontal line at a given y value while the list scrolls,
 * and reports when an item starts and stops being the one on that line. The caller tests each
 * visible item with isEnteringMiddleLine and isLeavingMiddleLine, then calls onEnterMiddleLine or
 * onLeaveMiddleLine. Those two calls hold the current article and the time it entered. When an
 * article leaves after more than 1000 ms on the line, it is sent to the history endpoint.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.content.Context;
import android.graphics.Rect;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

public class ActionMiddleHelper {
    private static final String TAG = "ActionMiddleHelper";
    /**
     * Article currently on the line, or null; set by onEnterMiddleLine and cleared by
     * onLeaveMiddleLine.
     */
    private JokeArticle currentArticle;
    /**
     * Wall-clock milliseconds of the last enter, used to measure how long the article stayed on
     * the line.
     */
    private long enterTime;

    /**
     * 进入中线
     */
    public boolean isEnteringMiddleLine(Rect fragmentRect, JokeArticle itemData, boolean isScrollDown, int height) {

        // Both scroll directions apply the same straddle test: top 300 and bottom 700 with height
        // 500 counts as entering, unless that article is already current.
        if (isScrollDown) {
            if (fragmentRect.top < height
                    && fragmentRect.bottom - 0 > height) {
                //上进入中线
                return !isCurrentArticle(itemData);
            }
        } else {
            if (fragmentRect.bottom - 0 > height
                    && fragmentRect.top < height) {
                //向下进入中线
                return !isCurrentArticle(itemData);
            }
        }

        return false;
    }

    /**
     * 离开中线
     */
    public boolean isLeavingMiddleLine(Rect fragmentRect, JokeArticle itemData, boolean isScrollDown, int height) {
        // Compares by reference, unlike isCurrentArticle, which compares article ids.
        boolean isCurrentData = itemData == getCurrentArticle();

        if (isScrollDown) {
            // Scrolling down, the current item leaves once its bottom is above the line; scrolling
            // up, once its top is below it.
            if (isCurrentData && fragmentRect.bottom - 0 < height) {
                //上离开中线
                return true;
            }
        } else {
            if (isCurrentData && fragmentRect.top > height) {
                //向下离开中线
                return true;
            }
        }

        return false;
    }

    public void onLeaveMiddleLine(JokeArticle itemData, Context context) {
        LogUtils.d("离开中线了 scrollLeaveMiddleLine ， articleId:"+itemData.getArticleId()+"--title:"+itemData.getTextContent());
        EventReporter.reportEvent182(itemData);
        setCurrentArticle(null);
        // Example: entered at t and left at t+1500, so 1500 > 1000 and the history is saved; a
        // stay of exactly 1000 ms is not saved.
        if (System.currentTimeMillis() - enterTime > 1000) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().saveMyHistory(itemData.getArticleId()), null);
        }
    }

    public void onEnterMiddleLine(JokeArticle itemData, Context context) {
        LogUtils.d("进入中线了scrollEnterMiddleLine ， articleId:"+itemData.getArticleId()+"--title:"+itemData.getTextContent());
        EventReporter.reportEvent181(itemData);
        setCurrentArticle(itemData);
        enterTime = System.currentTimeMillis();
    }


    boolean isCurrentArticle(JokeArticle itemData) {
        // True only when both articles are non-null and their article ids are equal.
        return currentArticle != null && itemData != null && currentArticle.getArticleId().equals(itemData.getArticleId());
    }

    public JokeArticle getCurrentArticle() {
        return currentArticle;
    }

    public void setCurrentArticle(JokeArticle currentArticle) {
        this.currentArticle = currentArticle;
    }
}
