package com.melvabex.joke.jokemodule.business;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;

class GameTitleListener implements ProgressWebView.OnGetTitleListener {

    final GameWebActivity activity;

    GameTitleListener(GameWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns early, keeping the previous title text, when ObjectUtils.isEmpty(title) is false and the title
     * starts with "www".
     */
    @Override
    public void OnGetTitle(String title) {
        if (!ObjectUtils.isEmpty(title) && title.startsWith("www")) {
            return;
        }
        activity.gameTitleView.setTitleText(title);
    }
}
