/*
 * Share-dialog callbacks for one article row of a JokeListFragment. Each callback passes the work
 * to the fragment's presenter, the row holder or the fullscreen player. The fragment, article,
 * holder and list position are all captured when the listener is built, so every callback acts on
 * the row that opened the dialog.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

import org.greenrobot.eventbus.EventBus;

class ArticleShareListener implements ShareDialogListener {

    final JokeListFragment fragment;
    final JokeArticle article;
    final JokeListBaseHolder holder;
    final int position;

    ArticleShareListener(JokeListFragment fragment, JokeArticle article, JokeListBaseHolder holder, int position) {
        this.fragment = fragment;
        this.article = article;
        this.holder = holder;
        this.position = position;
    }

    public void shareSuccessed() {
        ((JokeListContract.Presenter)this.fragment.getPresenter()).shareArticle(this.article, this.holder);
        // The counts are rebound from the article before its share count is raised. An
        // ArticleEvent carrying that same article object is then posted on the default EventBus.
        this.holder.bindCounts(this.article);
        this.article.setShareCount(this.article.getShareCount() + 1);
        EventBus.getDefault().post(new ArticleEvent(this.article));
    }

    public void favorite() {
        ((JokeListContract.Presenter)this.fragment.getPresenter()).collectArticle(this.holder, this.article, this.position);
    }

    /**
     * This makes the same presenter call as favorite(), with the same arguments, so nothing here
     * tells the two apart.
     */
    public void cancelFavorite() {
        ((JokeListContract.Presenter)this.fragment.getPresenter()).collectArticle(this.holder, this.article, this.position);
    }

    public boolean isFavorite() {
        return this.article.collected;
    }

    public void onShareWindowDismiss() {
        // Work is done only when the fragment's activity has a fullscreen player. The cast assumes
        // that player is a JokeVideoPlayer. Auto-next is turned back on and the player's UI is
        // toggled.
        GSYVideoPlayer player = MyVideoManager.getFullscreenPlayer(this.fragment.activity);
        if (player != null) {
            JokeVideoPlayer jokeVideoPlayer = (JokeVideoPlayer)player;
            jokeVideoPlayer.getAutoPlayNextView().setAutoNextEnable(true);
            jokeVideoPlayer.onClickUiToggle();
        }

    }

    public void onClickDownloadVideo(String url) {
    }
}
