/*
 * Handles the close button. When the fragment is still attached to an activity, it reports event
 * 500 and finishes that activity; otherwise the click does nothing.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;

import com.melvabex.joke.jokemodule.analytics.EventReporter;

class CloseClickListener implements View.OnClickListener {

    final MoreVideoFragment fragment;

    CloseClickListener(MoreVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            EventReporter.reportEvent500();
            fragment.getActivity().finish();
        }
    }

}
