/*
 * Handles a tap on one option in a dislike popup. It pauses playback when the owner's holder is a
 * video row, and asks the server to shield the author only when the tapped view is the author
 * option. It then reports the option text, notifies the owner's listener, shows a tip and closes
 * the popup. The owner (an AuthorDislikeClickListener) supplies the holder, item and listener that
 * are read.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

class DislikeClickListener implements View.OnClickListener {

    final PopupWindow popupWindow;
    final AuthorDislikeClickListener owner;

    DislikeClickListener(AuthorDislikeClickListener owner, PopupWindow popupWindow) {
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        if (owner.holder instanceof JokeListVideoHolder) {
            ((JokeListVideoHolder) owner.holder).autoStop();
        }
        // The tapped view is cast to TextView, so every option wired to this listener must be one;
        // its label becomes the reported type.
        String type = String.valueOf(((TextView) v).getText());
        if (v.getId() == R.id.disauthor){//拉黑作者
            // The shield request is sent and not awaited; the steps below run whatever its
            // outcome.
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().shieldUser(JokeArticle.getUserId(owner.item)), new ShieldUserCallback(DislikeClickListener.this));
        }
        EventReporter.reportEvent75(owner.item, type);
        owner.listener.adDislike();
        ToastUtils.showShort(StringUtils.getString(R.string.joke_dislike_tip));
        // With a null popupWindow the action still completes, only nothing is dismissed.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
