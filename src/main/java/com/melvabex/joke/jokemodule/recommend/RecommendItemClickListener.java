/*
 * Passes adapter item clicks on to the fragment's videoClickListener, read at click time. If the
 * fragment has no listener, the click is dropped.
 */
package com.melvabex.joke.jokemodule.recommend;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

class RecommendItemClickListener implements RecommentVideoAdapter.OnClickItemListener {
    final RecommendVideoFragment fragment;
    RecommendItemClickListener(RecommendVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickItem(JokeArticle articlesBean, int position) {
        if(fragment.videoClickListener!=null){
            fragment.videoClickListener.clickRecommandVideoItem(articlesBean,position);
        }
    }
}
