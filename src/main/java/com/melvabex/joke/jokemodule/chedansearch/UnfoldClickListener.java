/*
 * Toggles the history flow layout between limited and full display, re-lays the tags and flips the
 * button label between collapse and expand.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

class UnfoldClickListener implements View.OnClickListener {

    final SearchPageFragment fragment;

    UnfoldClickListener(SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.tagFlowLayout.isLimit()) {
            fragment.tagFlowLayout.setLimit(false);
            // Called after setLimit so the tags are laid out again under the new mode.
            fragment.tagAdapter.notifyDataChanged();
            fragment.unfold.setText("收起");
        } else {
            fragment.tagFlowLayout.setLimit(true);
            fragment.tagAdapter.notifyDataChanged();
            fragment.unfold.setText("展开");
        }
    }

}
