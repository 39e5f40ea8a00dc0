/*
 * Removes a feedback attachment from both the adapter data list and the fragment's selected media
 * list.
 */
package com.melvabex.joke.mymodule.view;

import com.blankj.utilcode.util.ObjectUtils;

class FeedDeleteHandler implements FeedBackAdapter.OnDeleteClick {
    final FeedBackFragment fragment;

    FeedDeleteHandler(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleteClickListener(int position) {
        fragment.dataList.remove(position);
        if (!ObjectUtils.isEmpty(fragment.selectedMedia)) {
            // An add button takes one slot ahead of the media, so with it shown, position 2 maps
            // to media index 1.
            int index = fragment.hasAddButton() ? position - 1 : position;
            fragment.selectedMedia.remove(index);
        }
        // Both lists are changed before the adapter is told, so the redraw sees the new data.
        fragment.refreshAdapter();
    }
}
