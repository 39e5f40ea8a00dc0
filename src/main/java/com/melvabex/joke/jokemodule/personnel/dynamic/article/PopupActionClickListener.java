/*
 * Handles every view in the row menu. The pin entry calls cancelTopArticle or topArticle depending
 * on getTopArticle() == 1. The delete entry opens a confirm dialog backed by
 * DeleteConfirmCallback, while cancel and outside taps add nothing. Each click ends by dismissing
 * fragment.popupWindow.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

class PopupActionClickListener implements View.OnClickListener {
    final DynamicArticleListFragment fragment;
    final JokeArticle item;
    final JokeListBaseHolder holder;
    final int position;

    PopupActionClickListener(DynamicArticleListFragment fragment, JokeArticle item, JokeListBaseHolder holder, int position) {
        this.fragment = fragment;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_top_article) {
            // 取消置顶
            if (item.getTopArticle() == 1) {
                fragment.getPresenter().cancelTopArticle(item, (DynamicArticleListAdapter) fragment.adapter);
            } else {
                // 置顶
                fragment.getPresenter().topArticle(item, (DynamicArticleListAdapter) fragment.adapter, ((JokeListFragment) fragment).mRecycleView);
            }

        } else if (v.getId() == R.id.tv_delete) {
            // The dialog stays after the popup is dismissed; DeleteConfirmCallback reads item,
            // holder and position from this listener on confirm.
            DialogUtils.showMessageDialog(fragment.getActivity(), "确定删除该帖子吗?", "取消", "确定", new DeleteConfirmCallback(this));

        } else if (v.getId() == R.id.cancel) {

        } else if (v.getId() == R.id.view_outside) {

        }
        fragment.popupWindow.dismiss();
    }
}
