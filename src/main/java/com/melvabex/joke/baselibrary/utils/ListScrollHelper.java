package com.melvabex.joke.baselibrary.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Puts a list item at the top of its list (e.g. back to the top of a feed).
 */
public class ListScrollHelper {

    public static void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        if (layoutManager == null || recyclerView == null) {
            return;
        }
        recyclerView.stopScroll();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }
}
