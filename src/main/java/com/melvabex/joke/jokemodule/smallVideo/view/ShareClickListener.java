/*
 * Debounced click handler that passes a tap to BottomViewSmallVideo.onFlShareClick. It ignores the
 * clicked view, and it stores the binding without reading it.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener
{

    final BottomViewSmallVideo_ViewBinding binding;
    final BottomViewSmallVideo video;


    ShareClickListener(BottomViewSmallVideo_ViewBinding bottomviewsmallvideo_viewbinding, BottomViewSmallVideo bottomviewsmallvideo)
    {
        binding = bottomviewsmallvideo_viewbinding;
        video = bottomviewsmallvideo;
    }

    @Override
    public void doClick(View view)
    {
        video.onFlShareClick();
    }
}
