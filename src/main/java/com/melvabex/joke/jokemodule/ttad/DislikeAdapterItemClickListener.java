package com.melvabex.joke.jokemodule.ttad;

import android.view.View;
import android.widget.AdapterView;

import com.bytedance.sdk.openadsdk.FilterWord;

class DislikeAdapterItemClickListener implements AdapterView.OnItemClickListener {
    final CustomDislikeDialog dialog;

    DislikeAdapterItemClickListener(CustomDislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The cast holds only while the attached adapter returns FilterWord items; any other item
        // type throws ClassCastException.
        FilterWord filterWord = (FilterWord) adapterView.getAdapter().getItem(i);
        dialog.handleItemClick(filterWord);
    }
}
