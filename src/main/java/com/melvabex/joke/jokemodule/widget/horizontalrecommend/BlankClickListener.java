/*
 * Click listener with an empty body. Setting it makes the view clickable, so taps on its blank
 * area stop here.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.view.View;

class BlankClickListener  implements View.OnClickListener {
    final HorizontalRecommendView view;

    BlankClickListener(HorizontalRecommendView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
    }
}
