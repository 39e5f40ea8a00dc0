/*
 * Video row holder for the more-video list that adds a shadow overlay and a stored article id to
 * the shared video holder. The auto-play helper reaches this row's player and article id through
 * the IMoreVideoAutoPlayer methods. autoPlay, autoStop and release toggle the shadow: release and
 * autoStop show it, and autoPlay hides it only when the device is not on a connected wifi network.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.baselist.autoplay.IMoreVideoAutoPlayer;

public class JokeMoreVideoHolder extends JokeListVideoHolder implements IMoreVideoAutoPlayer {

    public JokeMoreVideoHolder(View itemView) {
        super(itemView);
        // Binds the fields declared below onto views inside the row; they stay null until this
        // call.
        ButterKnife.bind(this, itemView);

    }

    @BindView(R2.id.video_player)
    public JokeMoreVideoPlayer jokeMoreVideoPlayer;

    @BindView(R2.id.ll_contianer)
    public LinearLayout ll_contianer;

    @BindView(R2.id.view_shadow)
    public View view_shadow;

    @BindView(R2.id.rl_morevideo)
    public RelativeLayout rl_morevideo;

    /**
     * Set by bindArticle and null before the first bind.
     */
    private String articleId;

    @Override
    public String getArticleId() {
        return articleId;
    }

    @Override
    public JokeMoreVideoHolder getView() {
        return this;
    }

    @Override
    public View getPlayerView() {
        return jokeMoreVideoPlayer;
    }

    @Override
    public void bindArticle(JokeArticle article, int position, JokeListItemListener jokeListItemListener, boolean autoPlay) {
        // super runs first, so the hides below override whatever visibility it set for the topic,
        // container and bottom game sections.
        super.bindArticle(article, position, jokeListItemListener, autoPlay);
        this.articleId = article.articleId;

        mLlTopic.setVisibility(View.GONE);
        mFlContainer.setVisibility(View.GONE);

        llBottomGame.setVisibility(View.GONE);
    }

    @Override
    public void autoPlay() {
        super.autoPlay();
        boolean playTag = AppPreferences.isPlayTag();
        // On wifi the method returns here, before the shadow line, so the shadow keeps its current
        // visibility.
        if (NetworkUtils.isConnected() && NetworkUtils.isWifiConnected()) {
            //wifi环境
            return;
        } else {
            //非wifi环境
            if (!playTag) {
                //还没有提示过
                ToastUtils.showShort("当前为非wifi环境，请注意流量消耗");
                // Once the tag is set, later non-wifi autoplays skip the data-usage toast and only
                // hide the shadow.
                AppPreferences.setPlayTag(true);
            }
        }
        view_shadow.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        super.release();
        view_shadow.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean canAutoPlay() {
        // Deleted articles are never auto-played; joke is the article field inherited from the
        // base holder.
        return !joke.isDeleted();
    }

    @Override
    public void autoStop() {
        super.autoStop();
        view_shadow.setVisibility(View.VISIBLE);
    }

}
