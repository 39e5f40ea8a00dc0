/*
 * Butter Knife click handler that sends a close-icon tap to the recommend view's onIvCloseClicked
 * method.
 */
package com.melvabex.joke.relateCommendUser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final RelatedRecommendUserView_ViewBinding binding;
    final RelatedRecommendUserView recommendView;

    CloseClickListener(RelatedRecommendUserView_ViewBinding binding, RelatedRecommendUserView recommendView) {
        this.binding = binding;
        this.recommendView = recommendView;
    }

    @Override
    public void doClick(View view) {
        // doClick is called through the debouncing base class, which drops repeat clicks that
        // arrive before it turns clicks back on.
        recommendView.onIvCloseClicked();
    }
}
