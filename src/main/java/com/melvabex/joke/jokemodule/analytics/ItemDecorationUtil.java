/*
 * Adds a decoration only when the RecyclerView has none at index 0; if reading that index throws,
 * the catch branch adds it. Any existing decoration, even a different one, blocks the add.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.v7.widget.RecyclerView;

public class ItemDecorationUtil {
    public static void addItemDecorationOnce(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        try {
            //itemDecoration 只添加一次
            if (recyclerView.getItemDecorationAt(0) == null) {
                recyclerView.addItemDecoration(decoration);
            }
        } catch (Exception e) {
            recyclerView.addItemDecoration(decoration);
        }
    }
}
