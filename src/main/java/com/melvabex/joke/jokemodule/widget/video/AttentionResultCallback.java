/*
 * Receives the outcome of following an author from the landscape attention view: it logs follow or
 * unfollow events, stores the returned status on the author, updates the add icon and label, then
 * starts a one-second timer whose consumer puts the author's nickname back on the label.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.concurrent.TimeUnit;

class AttentionResultCallback implements AttentionUserCallback {
    final AttentionFollowRunnable attentionHolder;

    AttentionResultCallback(AttentionFollowRunnable holder) {
        attentionHolder = holder;
    }

    @Override
    public boolean onAttentionLog(String userId) {
        EventReporter.reportEvent564(userId, attentionHolder.parent.player.article);
        return true;
    }

    @Override
    public boolean onCancelAttentionLog(String userId) {
        EventReporter.reportEvent565(userId, attentionHolder.parent.player.article.getArticleId());
        return true;
    }

    @Override
    public void onResult(int status) {
        attentionHolder.parent.author.setFollowStatus(status);
        // Status 2 and status 1 both hide the add icon and show different label texts; any other
        // status leaves the icon and label unchanged, though it is still saved on the author and
        // the timer still runs.
        if (status == 2) {
            attentionHolder.parent.view.ivAdd.setVisibility(View.GONE);
            attentionHolder.parent.view.tvAttention.setText("互相关注");
        } else if (status == 1) {
            attentionHolder.parent.view.ivAdd.setVisibility(View.GONE);
            attentionHolder.parent.view.tvAttention.setText("已关注");
        }
        // The subscription is stored in the view's disposable field; observeOn delivers the tick
        // on the Android main thread, where the consumer's label update runs.
        attentionHolder.parent.view.disposable = io.reactivex.Observable.timer(1, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AttentionCountdownConsumer(this));
    }
}
