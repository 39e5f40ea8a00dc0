package com.melvabex.joke.jokemodule.homelist.attention;

import com.melvabex.joke.jokemodule.homelist.HomeListContract;

/**
 * The home "关注" feed: the home list contract plus the push switch record, the update tips and
 * the check whether the user follows anyone.
 */
public interface HomeAttentionListContract {

    interface View extends HomeListContract.View<Presenter> {
        /**
         * The author id of the last push that led here; read once, then cleared.
         */
        String getLastSwitchAttentionKolId();

        /**
         * The time mark of the same push; read once, then cleared.
         */
        String getLastSwtichAttentionTimeCreate();

        void showTips(String tips);

        void showNoNewContent(boolean noNewContent, boolean showGo);
    }

    interface Presenter extends HomeListContract.Presenter {
        void hasAttentionUser();
    }
}
