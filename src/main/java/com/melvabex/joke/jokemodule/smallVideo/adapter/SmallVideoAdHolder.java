/*
 * Shows an ad row in the small-video list. The adapter creates this holder for items flagged as
 * ads. bind stores the position and article, empties the FrameLayout and, when the article carries
 * a TTNativeExpressAd, moves that ad's express view into the container. Any other ad object leaves
 * the container empty.
 */
package com.melvabex.joke.jokemodule.smallVideo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R2;

public class SmallVideoAdHolder extends RecyclerView.ViewHolder {

    public int position;

    public JokeArticle item;

    @BindView(R2.id.fl_container)
    FrameLayout flContainer;

    public SmallVideoAdHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bind(int positon, JokeArticle item) {
        this.item = item;
        this.position = positon;
        // Holders are recycled, so the container is cleared first; otherwise a view from an
        // earlier row would stay stacked under the new one.
        flContainer.removeAllViews();
        Object obj = item.getNativeExpressAd();
        if (obj instanceof TTNativeExpressAd) {
            showAd((TTNativeExpressAd) obj);
        }
    }

    /**
     * 拿到FeedView之后要获取View，再使⽤者⾃⾏把View添加到容器中
     * <p>
     * 刷新view 内容替换
     */
    private void showAd(TTNativeExpressAd mtAd) {
        View expressView = mtAd.getExpressAdView();
        // A View may have only one parent, and addView throws if the child is still attached. The
        // express view is therefore detached from its earlier container first.
        if (expressView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) expressView.getParent();
            viewGroup.removeView(expressView);
        }
        flContainer.addView(expressView);

    }

}
