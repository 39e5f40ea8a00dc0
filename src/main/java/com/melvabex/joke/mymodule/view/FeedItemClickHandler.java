/*
 * Acts on a tap on a feedback grid item by its type: 1 asks for camera permission to add media.
 */
package com.melvabex.joke.mymodule.view;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.PhotoPickUtils;

class FeedItemClickHandler implements FeedBackAdapter.OnItemClick {
    final FeedBackFragment fragment;

    FeedItemClickHandler(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickListener(int position) {
        int type = fragment.feedBackAdapter.getItem(position).type;
        // Types other than 1, 2 and 3 do nothing.
        if (type == 1) {
            //添加
            fragment.requestCameraPermission();
        } else if (type == 2) {
            //图片预览
            if (ObjectUtils.isEmpty(fragment.selectedMedia)) return;
            // Adapter positions count the add button, so without it position 0 is image 0, and
            // with it position 1 is.
            int imgPosition = fragment.hasAddButton() ? position - 1 : position;
            PhotoPickUtils.previewImages(fragment.activity,imgPosition, fragment.selectedMedia);
        } else if (type == 3) {
            //视频预览
            if (ObjectUtils.isEmpty(fragment.selectedMedia)) return;
            int videoPosition = fragment.hasAddButton() ? position - 1 : position;
            // Previews only the tapped video's path.
            PhotoPickUtils.previewVideo(fragment.activity, fragment.selectedMedia.get(videoPosition).getPath());
        }
    }
}
