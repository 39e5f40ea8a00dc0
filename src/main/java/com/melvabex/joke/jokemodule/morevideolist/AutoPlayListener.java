/*
 * Implements the auto-play helper's play listener with an empty play method, so a notification
 * carrying the top article id has no effect.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import com.melvabex.joke.jokemodule.baselist.autoplay.MoreVideoAutoPlayHelper;

class AutoPlayListener implements MoreVideoAutoPlayHelper.playListener {
    final MoreVideoFragment fragment;

    AutoPlayListener(MoreVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void play(String topArticleId) {

    }

}
