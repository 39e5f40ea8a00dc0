/*
 * Click handler for one title tab that passes its fixed index to the title adapter's listener.
 */
package com.melvabex.discovermodule.adapter;

import android.view.View;

class TitleClickListener implements View.OnClickListener {

    final DiscoverTitleAdapter adapter;
    final int position;

    TitleClickListener(DiscoverTitleAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the tab is clicked, so one set after the tabs were built still
        // gets taps. If none is set, the tap does nothing.
        if(adapter.titleClickListener != null){
            adapter.titleClickListener.onTitleViewClick(position);
        }
    }
}
