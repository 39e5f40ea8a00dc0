/*
 * Click handler that MedalView sets on itself. Each click forwards to that view's openBadgeDetail,
 * which decides whether anything opens.
 */
package com.melvabex.joke.componentservice.widget;

import android.view.View;

class MedalClickListener implements View.OnClickListener {
    final MedalView medal;

    MedalClickListener(MedalView medalView) {
        super();
        this.medal = medalView;
    }

    @Override
    public void onClick(View it) {
        this.medal.openBadgeDetail();
    }
}
