/*
 * Reuses the joke list adapter for a card screen. After the base binding it hides the home delete
 * icon, shows the card delete icon and wires that icon to a DeleteCardClickListener, which reports
 * through the listener set here.
 */
package com.melvabex.joke.jokemodule.card.adapter;

import android.content.Context;
import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

public class JokeCardListAdapter extends JokeListAdapter {

    public JokeCardListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener commentListener) {
        super(context, commentListener);
    }

    @Override
    protected void bindItemHolder(JokeListBaseHolder holder, JokeArticle item,
                                  int position) {
        // The base binding runs first, so the visibility set below wins over anything it chose for
        // the two delete icons.
        super.bindItemHolder(holder, item, position);
        // 隐藏首页删除按钮，显示卡片删除按钮
        holder.mIvHomeDelete.setVisibility(View.GONE);
        holder.mIvCardDelete.setVisibility(View.VISIBLE);
        holder.mIvCardDelete.setOnClickListener(new DeleteCardClickListener(this,holder, item, position));
    }

    // 点击删除卡片相对应的监听
    public interface CardListItemListener {
        void onDeleteCardClick(JokeListBaseHolder holder, JokeArticle item, int position);
    }

    /**
     * DeleteCardClickListener reads this directly; while it is null, a delete tap only stops a
     * video row's playback.
     */
    CardListItemListener cardListItemListener;

    public void setCardListItemListener(CardListItemListener cardListItemListener) {
        this.cardListItemListener = cardListItemListener;
    }


}
