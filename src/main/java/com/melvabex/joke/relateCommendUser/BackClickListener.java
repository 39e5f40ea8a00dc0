/*
 * Click handler that passes a back tap on to the floating view's listener.
 */
package com.melvabex.joke.relateCommendUser;

import android.view.View;

class BackClickListener implements View.OnClickListener{

    final RelatedRecommendUserFloatingView floatingView;

    BackClickListener(RelatedRecommendUserFloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View view) {
        // The listener can be null, and then a tap does nothing.
        if (floatingView.listener != null) floatingView.listener.onBackDismiss();
    }
}
