/*
 * Like action for a BottomViewSmallVideo built on BaseLikeAction, which receives the ILikeAction
 * and the view. Its resetAnimation override passes the like and the current videoItem to the
 * view's listener, if one is set.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.jokemodule.baselist.like.particle.number.BaseLikeAction;

class VideoLikeClickListener extends BaseLikeAction
{

    final BottomViewSmallVideo video;


    VideoLikeClickListener(BottomViewSmallVideo bottomviewsmallvideo, ILikeAction ilikeaction, View view)
    {
        super(ilikeaction, view);
        video = bottomviewsmallvideo;
    }

    @Override
    public void resetAnimation()
    {
        if (video.listener != null)
        {
            video.listener.likeArticle(video, video.videoItem);
        }
    }
}
