/*
 * Runs after updateVideos refreshes the PostVideoFragment grid. When the list holds more than
 * addItem, it selects the first entry whose canPublish is true, loops it in the preview player and
 * records it as selectedVideo, the same steps a tap takes. When the list holds only addItem or
 * nothing, it releases the player and resets its progress and time.
 */
package com.melvabex.joke.postedmodule.view;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.widget.video.player.AliPlayerProvider;

 class VideoPlayHandler extends Handler {
    final PostVideoFragment fragment;

    VideoPlayHandler(PostVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        LogUtils.d("release video allCameraPhotos:"+fragment.videoList);
        if (ObjectUtils.isNotEmpty(fragment.videoList) && fragment.videoList.size() > 1) {
            if(fragment.lvp_post != null){
                fragment.lvp_post.setLooping(true);
                // The scan starts at index 0, so addItem is tested too, and returning on the first
                // match means only one video is selected and played.
                for (int i = 0; i < fragment.videoList.size(); i++) {
                    if (fragment.videoList.get(i).canPublish()) {
                        if (!fragment.selectedPositions.contains(i)) {
                            fragment.selectedPositions.clear();
                        }
                        fragment.toggleSelected(i);
                        fragment.lvp_post.setLooping(true);
                        AliPlayerProvider.getInstance().addUrl(fragment.videoList.get(i).getNativePath());
                        fragment.lvp_post.setUp(fragment.videoList.get(i).getNativePath(), true,  null, null, null);
                        fragment.lvp_post.startPlayLogic();
                        fragment.selectedVideo = fragment.videoList.get(i);
                        return;
                    }
                }
            }

        }else{
            LogUtils.d("release video");
            fragment.lvp_post.release();
            fragment.lvp_post.onCompletion();
            fragment.lvp_post.resetProgressAndTime();
        }
    }
}
