/*
 * Implements SmallVideoItemListener for the fragment, handling actions in two ways. The comment
 * actions look up JokeService through the component Router and open its small-video comment
 * fragment for the article. Collect, like and share go to the fragment's presenter together with
 * the bottom view that raised them.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class FragmentItemListener implements SmallVideoItemListener
{

    final SmallVideoFragment fragment;


    FragmentItemListener(SmallVideoFragment smallvideofragment)
    {
        fragment = smallvideofragment;
    }

    @Override
    public void clickComment(JokeArticle jokeArticle)
    {
        JokeService service = (JokeService)Router.getInstance().getService(JokeService.class.getSimpleName());
        // If the lookup yields null, the action is dropped silently and no event is reported.
        if (service != null)
        {
            EventReporter.reportEvent18(jokeArticle);
            // The false flag is the only difference from publishComment, which makes the same call
            // with true.
            service.getSmallVideoCommentFragment(fragment, jokeArticle, false);
        }
    }

    @Override
    public void collectArticle(BottomViewSmallVideo bottomViewSmallVideo, JokeArticle jokeArticle)
    {
        // These three presenter calls need no service lookup and depend on getPresenter()
        // returning a usable presenter.
        fragment.getPresenter().collectArticle(bottomViewSmallVideo, jokeArticle);
    }

    @Override
    public void likeArticle(BottomViewSmallVideo bottomViewSmallVideo, JokeArticle jokeArticle)
    {
        fragment.getPresenter().likeArticle(bottomViewSmallVideo, jokeArticle);
    }

    @Override
    public void publishComment(JokeArticle jokeArticle)
    {
        JokeService service = (JokeService)Router.getInstance().getService(JokeService.class.getSimpleName());
        if (service != null)
        {
            EventReporter.reportEvent18(jokeArticle);
            service.getSmallVideoCommentFragment(fragment, jokeArticle, true);
        }
    }

    @Override
    public void shareArticle(BottomViewSmallVideo bottomViewSmallVideo, JokeArticle jokeArticle)
    {
        fragment.getPresenter().shareArticle(bottomViewSmallVideo, jokeArticle);
    }
}
