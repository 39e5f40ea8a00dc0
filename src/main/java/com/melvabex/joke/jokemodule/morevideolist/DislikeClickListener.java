/*
 * Handles a choice in the dislike popup opened through BlockAuthorClickListener. It stops the
 * holder's video, reports event 75 with the article and a reason, removes the item, shows a toast
 * and closes the popup. It then posts an AutoPlayRunnable so auto-play resumes on a later frame,
 * after the list has changed.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

class DislikeClickListener implements View.OnClickListener {
    final BlockAuthorClickListener parent;

    DislikeClickListener(BlockAuthorClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        //停止自动播放
        JokeListBaseHolder holder = parent.holder;
        if (holder instanceof JokeListVideoHolder) {
            ((JokeListVideoHolder) holder).autoStop();
        }
        // The reason is the tapped view's text, so the listener must sit on a TextView or this
        // cast fails.
        String reason = String.valueOf(((TextView) v).getText());
        // When the parent's position is 1, the text is replaced by the fixed "点击屏蔽作者" reason.
        if (parent.position == 1) {
            reason = "点击屏蔽作者";
        }
        // The article at this position is read before removeItem runs on the same position.
        EventReporter.reportEvent75(parent.fragment.adapter.getItem(parent.position), reason);

        parent.fragment.adapter.removeItem(parent.position);

        ToastUtils.showShort(StringUtils.getString(R.string.joke_dislike_tip));
        // The popup may be null; it is dismissed only when set.
        if (parent.fragment.popupWindow != null) {
            parent.fragment.popupWindow.dismiss();
        }


        //稍后执行自动播放
        ((JokeListFragment) parent.fragment).mRecycleView.post(new AutoPlayRunnable(this));
    }
}
