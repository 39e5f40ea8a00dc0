/*
 * Reacts to taps in the PostVideoFragment video grid. Tapping a publishable video makes it the
 * only selected cell, loops it in the preview player and records it as selectedVideo for
 * onEditVideo; an unpublishable one only shows a short toast about the allowed length. The camera
 * entry requests camera and storage permissions and passes the outcome to a
 * CameraPermissionConsumer built around this listener. The select and unselect callbacks do
 * nothing.
 */
package com.melvabex.joke.postedmodule.view;

import android.Manifest;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.melvabex.joke.baselibrary.widget.video.player.AliPlayerProvider;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.view.adapter.PostVideoAdapter;

 class PostVideoClickListener implements PostVideoAdapter.OnPostVideoListener {
    final PostVideoFragment fragment;

    PostVideoClickListener(PostVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickVideo(UploadMediaInfo video, int position) {

        long time = video.getVideoDuration();

        if (video.canPublish()) {
            // Earlier selections are dropped unless this position is already selected, so
            // toggleSelected either selects it alone or, on a second tap, removes it.
            if (!fragment.selectedPositions.contains(position)) {
                fragment.selectedPositions.clear();
            }
            fragment.toggleSelected(position);

            fragment.lvp_post.setLooping(true);
            AliPlayerProvider.getInstance().addUrl(video.getNativePath());
            fragment.lvp_post.setUp(video.getNativePath(), true,  null, null, null);
            fragment.lvp_post.startPlayLogic();
            fragment.selectedVideo = video;
        } else {
            ToastUtils.showShort("只支持上传5s~20分钟的视频哦");
        }
        LogUtils.d("时长-------"+time);
    }

    @Override
    public void onOpenCamera() {
        RxPermissions permissionRequester = new RxPermissions(fragment.getActivity());
        permissionRequester.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new CameraPermissionConsumer(this));
    }

    @Override
    public void onSelected(UploadMediaInfo selected) {

    }

    @Override
    public void onUnSelect(UploadMediaInfo unSelected) {

    }
}
