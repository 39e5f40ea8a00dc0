/*
 * Long-click handler for a BottomViewSmallVideo that does nothing and returns false, so the long
 * click is reported as not consumed.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.view.View;

class VideoLongClickListener implements android.view.View.OnLongClickListener {

    final BottomViewSmallVideo video;


      VideoLongClickListener(BottomViewSmallVideo bottomviewsmallvideo)
    {
        video = bottomviewsmallvideo;
    }

   @Override
   public boolean onLongClick(View view)
   {
        return false;
   }
}
