package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;

/**
 * The empty footer's "去推荐看看吧": leaves this list for the page that opened it.
 */
class FooterClickListener implements View.OnClickListener {
    final MoreVideoFragment fragment;

    FooterClickListener(MoreVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
