/*
 * Click handler for one video cell: it reports the tap, with the bound video and position, to the
 * adapter's listener, unless no listener is set or the fragment already lists that position as
 * selected.
 */
package com.melvabex.joke.postedmodule.view.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.view.PostVideoFragment;

class  VideoClickListener implements View.OnClickListener{

    final PostVideoAdapter adapter;
    final UploadMediaInfo video;
    final int position;
    final PostVideoFragment fragment;


    VideoClickListener(PostVideoAdapter adapter, PostVideoFragment fragment, int position,UploadMediaInfo video){
        this.adapter = adapter;
        this.fragment=fragment;
        this.position=position;
        this.video = video;
    }



    @Override
    public void onClick(final View v) {
        if (adapter.listener != null) {
            // Selection is read from the fragment's shared set at click time, not at the time the
            // cell was bound.
            if (fragment.selectedPositions.contains(position)) {
                return;
            } else {
                adapter.listener.onClickVideo(video, position);
            }
        }
    }
}
