/*
 * Receives a tapped grid image's position, the full item list and the tapped view.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.view.View;

import java.util.List;

public interface GridViewListener {
    public void onImageClick(int select, List<GridViewItem> list, View view);
}
