/*
 * Builds and shows the dislike popup for one list row. It inflates the dislike layout and labels
 * the block-author entry with the author's nickname. It sizes and places the popup from a position
 * computed next to the row's delete icon and stores it in fragment.popupWindow. Both entries are
 * wired to a single DislikeClickListener that receives this listener.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.melvabex.joke.baselibrary.widget.CommonPopupWindow;
import com.melvabex.joke.baselibrary.widget.popup.PopupLocator;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

class BlockAuthorClickListener implements View.OnClickListener {

    final MoreVideoFragment fragment;
    final JokeArticle item;
    final JokeListBaseHolder holder;
    final int position;

    BlockAuthorClickListener(MoreVideoFragment fragment, JokeArticle item, JokeListBaseHolder holder, int position) {
        this.fragment = fragment;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        View contentView = LayoutInflater.from(fragment.activity).inflate(R.layout.joke_layout_dislike, null);
        ((TextView) contentView.findViewById(R.id.disauthor))
                .setText("屏蔽作者：" + item.getAuthor().getNickName());
        // This local array shadows the position field inside onClick; index 0 is read as x and
        // index 1 as y below.
        int[] position = PopupLocator.computePosition(holder.mIvHomeDelete, contentView, 10);
        // The same inset is used on both sides. If ScreenUtils.getScreenWidth() is 1080 and position[0] is 1000, the
        // inset is 80 and the width is 1080 - 160 = 920.
        final int keyForRightMargin = ScreenUtils.getScreenWidth() - position[0];
        int width = ScreenUtils.getScreenWidth() - keyForRightMargin * 2;


        int padding = 10;

        // Assigning fragment.popupWindow overwrites any earlier popup reference, so the fragment
        // always holds the most recently built one.
        fragment.popupWindow = new CommonPopupWindow.CommonPopupWindowBuilder(fragment.activity)
                .setView(contentView)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create();

        fragment.popupWindow.setAnimationStyle(R.style.JokeHomeListArticleHandlePopStyle);

        DislikeClickListener listener = new DislikeClickListener(this);
        contentView.findViewById(R.id.uninterested)
                .setOnClickListener(listener);
        contentView.findViewById(R.id.disauthor)
                .setOnClickListener(listener);
        // TOP|START gravity with the same inset as x gives equal left and right margins; y is 10
        // pixels below the computed y.
        fragment.popupWindow.showAtLocation(holder.mIvHomeDelete, Gravity.TOP
                | Gravity.START, keyForRightMargin, position[1] + padding);
    }
}
